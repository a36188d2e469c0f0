/*
 * The main screen: shows the simple name of the nav controller's current destination, found in
 * the nav host's graph (a nested graph leads to its start route), in the theme's colours.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MainScreenUi {

    private MainScreenUi() {
    }

    /**
     * The four functions are the host's enter, exit, pop enter and pop exit transitions; nothing
     * animates here, so they are left be, as are the changed flags.
     */
    public static void render(RouteContext routeContext, NavHostState navHost, ScreenTheme theme, NavControllerHandle navController, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, ComposerHandle composer, int changedFlags) {
        Destination current = find(navHost.graph, ClassRefs.of(navController.currentRoute.getClass()));
        composer.show(current.route.type.getSimpleName(), theme.background, theme.textColor);
    }

    private static Destination find(Destination graph, ClassRef route) {
        for (Destination child : graph.children) {
            if (child.children != null) {
                Destination found = find(child, route.equals(child.route) ? ClassRefs.of(child.startRoute.getClass()) : route);
                if (found != null) {
                    return found;
                }
            } else if (route.equals(child.route)) {
                return child;
            }
        }
        return null;
    }
}
