/*
 * Builds a screen destination from its navigator, route and content.
 */
package unnamed;

/**
 * Each call builds a new Destination over the same route, navigator and content; Destination takes
 * the route before the navigator, the reverse of this constructor's order.
 */
public final class ScreenDestinationBuilder extends DestinationBuilder {

    private final ScreenNavigator navigator;
    private final ClassRef route;
    private final ComposableBlock content;

    public ScreenDestinationBuilder(ScreenNavigator navigator, ClassRef route, ComposableBlock content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    @Override
    public Destination build() {
        return new Destination(route, navigator, content, null, null);
    }
}
