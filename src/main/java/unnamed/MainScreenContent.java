/*
 * Adapts a two-argument call, a composer and a boxed integer, into a MainScreenUi.render call with
 * the eight values captured at construction. The render call also receives that composer and the
 * stored changed flags with bit 1 set, passed through ChangedFlags.update. All variant branches do
 * exactly the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenContent extends Lambda implements Function2 {
    public final NavControllerHandle navController;
    public final Function1 contentA;
    public final Function1 contentB;
    public final Function1 contentC;
    public final Function1 contentD;
    public final NavHostState navHost;
    public final RouteContext routeContext;
    public final int changedFlags;
    public final ScreenTheme theme;
    public final int variant;

    public MainScreenContent(RouteContext routeContext, NavHostState navHost, ScreenTheme theme, NavControllerHandle navController, Function1 contentA, Function1 contentB, Function1 contentC, Function1 contentD, int changedFlags, int variant) {
        // The 2 given to Lambda matches invoke's two parameters.
        super(2);
        this.variant = variant;
        this.routeContext = routeContext;
        this.navHost = navHost;
        this.theme = theme;
        this.navController = navController;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.contentD = contentD;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Variants 0, 1 and every other value take identical paths, so the variant chosen at
        // construction never changes the output.
        switch (this.variant) {
            case 0:
                // composerObject must be a ComposerHandle and changed a Number; anything else
                // throws ClassCastException before rendering. The unboxed integer is then discarded.
                ComposerHandle composer = (ComposerHandle) composerObject;
                ((Number) changed).intValue();
                // OR-ing 1 forces the lowest bit before ChangedFlags.update; for example, a stored
                // value of 6 is passed on as 7, and 7 stays 7.
                MainScreenUi.render(this.routeContext, this.navHost, this.theme, this.navController, this.contentA, this.contentB, this.contentC, this.contentD, composer, ChangedFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposerHandle composer2 = (ComposerHandle) composerObject;
                ((Number) changed).intValue();
                MainScreenUi.render(this.routeContext, this.navHost, this.theme, this.navController, this.contentA, this.contentB, this.contentC, this.contentD, composer2, ChangedFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ComposerHandle composer3 = (ComposerHandle) composerObject;
                ((Number) changed).intValue();
                MainScreenUi.render(this.routeContext, this.navHost, this.theme, this.navController, this.contentA, this.contentB, this.contentC, this.contentD, composer3, ChangedFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
