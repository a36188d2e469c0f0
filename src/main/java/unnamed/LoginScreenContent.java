/*
 * The login screen's content: session key, session store, nav host and route context.
 */
package unnamed;

public final class LoginScreenContent {

    public final String sessionKey;
    public final SessionStore session;
    public final NavHostHandle navHost;
    public final RouteContext routeContext;

    public LoginScreenContent(String sessionKey, SessionStore session, NavHostHandle navHost, RouteContext routeContext) {
        this.sessionKey = sessionKey;
        this.session = session;
        this.navHost = navHost;
        this.routeContext = routeContext;
    }
}
