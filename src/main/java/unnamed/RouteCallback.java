/*
 * A callback over the route context; the variant tells the callbacks apart.
 */
package unnamed;

public final class RouteCallback {

    public final RouteContext routeContext;
    public final int variant;

    public RouteCallback(RouteContext routeContext, int variant) {
        this.routeContext = routeContext;
        this.variant = variant;
    }
}
