/*
 * A destination of a navigation graph: a screen (route, navigator and content), or a nested graph
 * (route, start route and children; null route for the root graph).
 */
package unnamed;

import java.util.List;

public final class Destination {

    public final ClassRef route;
    public final ScreenNavigator navigator;
    public final ComposableBlock content;
    public final Object startRoute;
    /** Null for a screen. */
    public final List<Destination> children;

    public Destination(ClassRef route, ScreenNavigator navigator, ComposableBlock content, Object startRoute, List<Destination> children) {
        this.route = route;
        this.navigator = navigator;
        this.content = content;
        this.startRoute = startRoute;
        this.children = children;
    }
}
