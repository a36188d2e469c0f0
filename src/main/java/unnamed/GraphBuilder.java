/*
 * Builds a navigation graph: callers append its children to `destinations`, looking their
 * navigators up in `provider`, and build() makes the graph with its start route and route.
 */
package unnamed;

import java.util.ArrayList;

public final class GraphBuilder extends DestinationBuilder {

    public final NavigatorRegistry provider;
    public final ArrayList<Destination> destinations = new ArrayList<>();
    private final Object startRoute;
    private final ClassRef route;

    /** The routes here carry no arguments, so the type map is not kept. */
    public GraphBuilder(NavigatorRegistry provider, Object startRoute, ClassRef route, EmptyTypeMap typeMap) {
        this.provider = provider;
        this.startRoute = startRoute;
        this.route = route;
    }

    @Override
    public Destination build() {
        return new Destination(route, null, null, startRoute, destinations);
    }
}
