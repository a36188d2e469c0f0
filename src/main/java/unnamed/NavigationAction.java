/*
 * A navigation action over the route context; the variant tells the actions apart.
 */
package unnamed;

public final class NavigationAction {

    public final RouteContext routeContext;
    public final int variant;

    public NavigationAction(RouteContext routeContext, int variant) {
        this.routeContext = routeContext;
        this.variant = variant;
    }
}
