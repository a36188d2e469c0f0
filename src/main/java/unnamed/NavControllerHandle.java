/*
 * The navigation controller over a graph; it stays on the graph's start route.
 */
package unnamed;

public final class NavControllerHandle {

    public final Object currentRoute;

    public NavControllerHandle(Destination graph) {
        this.currentRoute = graph.startRoute;
    }
}
