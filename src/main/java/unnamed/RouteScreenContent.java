/*
 * A screen's content over the route context alone; the variant tells the screens apart.
 */
package unnamed;

public final class RouteScreenContent {

    public final RouteContext routeContext;
    public final int variant;

    public RouteScreenContent(RouteContext routeContext, int variant) {
        this.routeContext = routeContext;
        this.variant = variant;
    }
}
