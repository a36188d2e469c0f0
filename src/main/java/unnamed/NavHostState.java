/*
 * The navigation host's state: the graph it shows.
 */
package unnamed;

public final class NavHostState {

    public final Destination graph;

    public NavHostState(Destination graph) {
        this.graph = graph;
    }
}
