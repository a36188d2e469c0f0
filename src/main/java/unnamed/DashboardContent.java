/*
 * The dashboard's content, the one that gets the settings and both flags.
 */
package unnamed;

/**
 * Carries the seven values the dashboard screen is built from, each a public final field assigned
 * once by the constructor and never changed afterwards. The constructor checks nothing, so a null
 * handle, store, context or settings object is stored as given.
 */
public final class DashboardContent {

    public final NavHostHandle navHost;
    public final SessionStore session;
    public final RouteContext routeContext;
    public final AppSettings settings;
    public final String sessionKey;
    public final boolean featureFlag;
    public final boolean debugEnabled;

    public DashboardContent(NavHostHandle navHost, SessionStore session, RouteContext routeContext, AppSettings settings, String sessionKey, boolean featureFlag, boolean debugEnabled) {
        this.navHost = navHost;
        this.session = session;
        this.routeContext = routeContext;
        this.settings = settings;
        this.sessionKey = sessionKey;
        this.featureFlag = featureFlag;
        this.debugEnabled = debugEnabled;
    }
}
