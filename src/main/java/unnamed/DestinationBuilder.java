/*
 * Builds one destination of a navigation graph.
 */
package unnamed;

public abstract class DestinationBuilder {

    public abstract Destination build();
}
