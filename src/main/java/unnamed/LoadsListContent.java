/*
 * The loads list's content: its action, the route context and its callback.
 */
package unnamed;

public final class LoadsListContent {

    public final NavigationAction action;
    public final RouteContext routeContext;
    public final RouteCallback callback;

    public LoadsListContent(NavigationAction action, RouteContext routeContext, RouteCallback callback) {
        this.action = action;
        this.routeContext = routeContext;
        this.callback = callback;
    }
}
