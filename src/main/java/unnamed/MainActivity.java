/*
 * The app's start: builds the main navigation graph, starting at the login screen, and shows the
 * main screen in a TextView.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import ir.jadehbox.mobile.core.navigation.LoginRoute;
import kotlin.jvm.functions.Function1;

public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigatorRegistry registry = new NavigatorRegistry();
        registry.addNavigator(NavigatorNames.nameOf(ScreenNavigator.class), new ScreenNavigator());
        GraphBuilder root = new GraphBuilder(registry, LoginRoute.INSTANCE, null, EmptyTypeMap.INSTANCE);
        RouteContext routeContext = new RouteContext();
        new MainNavGraphBuilder(new NavHostHandle(), new SessionStore(), routeContext, new AppSettings(), "", false, false).invoke(root);
        Destination graph = root.build();

        TextView screen = new TextView(this);
        setContentView(screen);
        // No transitions animate here: each of the four is the identity.
        Function1<Object, Object> same = transition -> transition;
        new MainScreenContent(routeContext, new NavHostState(graph), new ScreenTheme(Color.WHITE, Color.BLACK), new NavControllerHandle(graph), same, same, same, same, 0, 0)
                .invoke(new ComposerHandle(screen), 0);
    }
}
