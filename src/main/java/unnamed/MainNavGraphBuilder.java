/*
 * Builds the main navigation host's graph. When invoked with a GraphBuilder, it appends one built
 * destination per screen route to that builder's destination list. For the load board, booking,
 * ticket, notification inbox and loads sections, it first fills a nested GraphBuilder with its own
 * start route and child screens, then appends the built graph as a single entry. The content
 * objects capture the seven constructor values, so each screen's content gets the session, nav
 * host, settings, flags or route context it uses. Every screen is bound to a ScreenNavigator
 * fetched by name from a registry. The resulting list order matches the registration order below.
 */
package unnamed;

import ir.jadehbox.mobile.core.navigation.BookingGraphRoute;
import ir.jadehbox.mobile.core.navigation.BookingListRoute;
import ir.jadehbox.mobile.core.navigation.CarrierDispatchesRoute;
import ir.jadehbox.mobile.core.navigation.CarrierLoadingOrdersRoute;
import ir.jadehbox.mobile.core.navigation.CarrierPendingLoadsRoute;
import ir.jadehbox.mobile.core.navigation.CarrierReferredLoadsRoute;
import ir.jadehbox.mobile.core.navigation.CarrierWaybillsRoute;
import ir.jadehbox.mobile.core.navigation.DashboardRoute;
import ir.jadehbox.mobile.core.navigation.DriverCardRoute;
import ir.jadehbox.mobile.core.navigation.EditVehicleRoute;
import ir.jadehbox.mobile.core.navigation.ForgotPasswordRoute;
import ir.jadehbox.mobile.core.navigation.LoadBoardGraphRoute;
import ir.jadehbox.mobile.core.navigation.LoadBoardListRoute;
import ir.jadehbox.mobile.core.navigation.LoadRegisterRoute;
import ir.jadehbox.mobile.core.navigation.LoadsGraphRoute;
import ir.jadehbox.mobile.core.navigation.LoadsListRoute;
import ir.jadehbox.mobile.core.navigation.LoginHistoryRoute;
import ir.jadehbox.mobile.core.navigation.LoginRoute;
import ir.jadehbox.mobile.core.navigation.NotificationInboxGraphRoute;
import ir.jadehbox.mobile.core.navigation.NotificationInboxRoute;
import ir.jadehbox.mobile.core.navigation.ProfileRoute;
import ir.jadehbox.mobile.core.navigation.ShipperReportsRoute;
import ir.jadehbox.mobile.core.navigation.TicketCreateRoute;
import ir.jadehbox.mobile.core.navigation.TicketGraphRoute;
import ir.jadehbox.mobile.core.navigation.TicketListRoute;
import ir.jadehbox.mobile.core.navigation.WalletRoute;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the values fixed at construction and never changes them. Each invoke builds fresh
 * content objects and appends a full new set of destinations to whatever builder it is given.
 */
public final class MainNavGraphBuilder implements Function1 {
    public final NavHostHandle navHost;
    public final String sessionKey;
    /**
     * Read only by the login and dashboard content; the other screens get it, if at all, through
     * routeContext.
     */
    public final SessionStore session;
    /**
     * Passed only to DashboardContent; no other destination registered here reads it.
     */
    public final boolean featureFlag;
    /**
     * Like the two flags, given only to the dashboard content.
     */
    public final AppSettings settings;
    /**
     * Captured by almost every content, action and callback object below, so it is the one value
     * shared across nearly all screens.
     */
    public final RouteContext routeContext;
    public final boolean debugEnabled;

    /**
     * Argument order differs from the field order. The session store comes second and the session
     * key fifth, and the two trailing booleans are adjacent, so swapping featureFlag and
     * debugEnabled would still compile.
     */
    public MainNavGraphBuilder(NavHostHandle navHost, SessionStore session, RouteContext routeContext, AppSettings settings, String sessionKey, boolean featureFlag, boolean debugEnabled) {
        this.routeContext = routeContext;
        this.sessionKey = sessionKey;
        this.session = session;
        this.navHost = navHost;
        this.featureFlag = featureFlag;
        this.settings = settings;
        this.debugEnabled = debugEnabled;
    }

    // Registers the top-level destinations and the nested graphs of the main host.
    @Override
    public final Object invoke(Object graphBuilder) {
        // The argument must be a GraphBuilder; any other object fails here with ClassCastException
        // before anything is registered.
        GraphBuilder builder = (GraphBuilder) graphBuilder;
        // Throws NullPointerException early for a null builder, before any content object is
        // created.
        Objects.requireNonNull(builder);
        // Each ComposableBlock in this method gets a different integer key, and all of them pass
        // true as the last argument. A new screen should follow the same pattern with a key not
        // used elsewhere here.
        ComposableBlock loginContent = new ComposableBlock(-2115476750, new LoginScreenContent(sessionKey, session, navHost, routeContext), true);
        // The outer registry: every top-level screen looks up its ScreenNavigator here, while
        // children of nested graphs use their own GraphBuilder's provider.
        NavigatorRegistry registry = builder.provider;
        Objects.requireNonNull(registry);
        // This is the caller's live list, not a copy, so the additions below are how the method
        // delivers its result; nothing else is returned.
        ArrayList destinations = builder.destinations;
        // Every screen entry follows three steps: fetch the ScreenNavigator by the name derived
        // from its class, pair it with the route's class reference and content block, then build()
        // and append.
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoginRoute.class), loginContent).build());
        // The forgot password content gets only the route context and session key; unlike login,
        // it has no access to the session store or nav host.
        ComposableBlock forgotPasswordContent = new ComposableBlock(-678280997, new PairedContent(routeContext, 4, sessionKey), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(ForgotPasswordRoute.class), forgotPasswordContent).build());
        // The dashboard is the only destination that receives settings and both flags, so changing
        // how those values affect the UI touches only this content among the screens here.
        ComposableBlock dashboardContent = new ComposableBlock(-795917766, new DashboardContent(navHost, session, routeContext, settings, sessionKey, featureFlag, debugEnabled), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(DashboardRoute.class), dashboardContent).build());
        // Across this method, the RouteScreenContent integers run from 0 through 18 with no
        // repeats, each paired with one route; driver card uses 11 and edit vehicle 12.
        ComposableBlock driverCardContent = new ComposableBlock(-913554535, new RouteScreenContent(routeContext, 11), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(DriverCardRoute.class), driverCardContent).build());
        ComposableBlock editVehicleContent = new ComposableBlock(-1031191304, new RouteScreenContent(routeContext, 12), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(EditVehicleRoute.class), editVehicleContent).build());

        // Load board graph
        NavigationAction loadBoardAction = new NavigationAction(routeContext, 8);
        // Created before the graph exists and captured by the detail content below, just as
        // loadBoardAction is by the list content.
        NavigationAction loadBoardDetailAction = new NavigationAction(routeContext, 9);
        // Throws NullPointerException on a null routeContext. The two actions above already
        // captured it without a check.
        Objects.requireNonNull(routeContext);
        // The start route is passed as its singleton instance, and the same route class is
        // registered below as a child, so the graph's start destination is one of its own
        // children.
        LoadBoardListRoute loadBoardListRoute = LoadBoardListRoute.INSTANCE;
        ClassRef loadBoardGraphRef = ClassRefs.of(LoadBoardGraphRoute.class);
        // This single EmptyTypeMap is shared by all five nested graphs built in this method.
        EmptyTypeMap typeMap = EmptyTypeMap.INSTANCE;
        // The nested builder is created from the outer registry but collects its own destinations,
        // kept apart from the outer list until the graph is built.
        GraphBuilder loadBoardGraph = new GraphBuilder(registry, loadBoardListRoute, loadBoardGraphRef, typeMap);
        // The list content receives the action first and the route context last; the detail
        // content below takes them in the reverse order.
        ComposableBlock loadBoardListContent = new ComposableBlock(-1090644173, new PairedContent(loadBoardAction, 5, routeContext), true);
        // Children of this graph resolve their navigator through the nested builder's provider
        // rather than the outer registry variable.
        NavigatorRegistry loadBoardRegistry = loadBoardGraph.provider;
        Objects.requireNonNull(loadBoardRegistry);
        Destination loadBoardListDestination = new ScreenDestinationBuilder((ScreenNavigator) loadBoardRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadBoardListRoute.class), loadBoardListContent).build();
        ArrayList loadBoardDestinations = loadBoardGraph.destinations;
        loadBoardDestinations.add(loadBoardListDestination);
        ComposableBlock loadBoardDetailContent = new ComposableBlock(-1788888100, new PairedContent(routeContext, 6, loadBoardDetailAction), true);
        loadBoardDestinations.add(new ScreenDestinationBuilder((ScreenNavigator) loadBoardRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadBoardDetailRoute.class), loadBoardDetailContent).build());
        // The graph is built only after both children have been added, and the whole built graph
        // is appended to the outer list as one destination.
        destinations.add(loadBoardGraph.build());

        // Booking graph
        NavigationAction bookingAction = new NavigationAction(routeContext, 10);
        // As with the load board, the booking graph starts at the singleton of its list route,
        // which is also registered as its first child.
        BookingListRoute bookingListRoute = BookingListRoute.INSTANCE;
        ClassRef bookingGraphRef = ClassRefs.of(BookingGraphRoute.class);
        GraphBuilder bookingGraph = new GraphBuilder(registry, bookingListRoute, bookingGraphRef, typeMap);
        // The booking list content pairs its action with the route context, like the load board
        // list. PairedContent integers in this method run from 0 through 7 without repeats.
        ComposableBlock bookingListContent = new ComposableBlock(1651753805, new PairedContent(bookingAction, 1, routeContext), true);
        NavigatorRegistry bookingRegistry = bookingGraph.provider;
        Objects.requireNonNull(bookingRegistry);
        Destination bookingListDestination = new ScreenDestinationBuilder((ScreenNavigator) bookingRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(BookingListRoute.class), bookingListContent).build();
        ArrayList bookingDestinations = bookingGraph.destinations;
        bookingDestinations.add(bookingListDestination);
        // Booking detail and booking create are children of the booking graph, not top-level
        // entries, using RouteScreenContent 0 and 1.
        ComposableBlock bookingDetailContent = new ComposableBlock(1366479798, new RouteScreenContent(routeContext, 0), true);
        bookingDestinations.add(new ScreenDestinationBuilder((ScreenNavigator) bookingRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(BookingDetailRoute.class), bookingDetailContent).build());
        ComposableBlock bookingCreateContent = new ComposableBlock(2128361109, new RouteScreenContent(routeContext, 1), true);
        bookingDestinations.add(new ScreenDestinationBuilder((ScreenNavigator) bookingRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(BookingCreateRoute.class), bookingCreateContent).build());
        // Appended after the load board graph, keeping the outer list in the order written here.
        destinations.add(bookingGraph.build());

        // Ticket graph
        NavigationAction ticketAction = new NavigationAction(routeContext, 11);
        TicketListRoute ticketListRoute = TicketListRoute.INSTANCE;
        ClassRef ticketGraphRef = ClassRefs.of(TicketGraphRoute.class);
        // Same pattern as the booking graph: ticket list as start route and first child, followed
        // by detail and create screens.
        GraphBuilder ticketGraph = new GraphBuilder(registry, ticketListRoute, ticketGraphRef, typeMap);
        ComposableBlock ticketListContent = new ComposableBlock(-1912124967, new PairedContent(ticketAction, 7, routeContext), true);
        NavigatorRegistry ticketRegistry = ticketGraph.provider;
        Objects.requireNonNull(ticketRegistry);
        Destination ticketListDestination = new ScreenDestinationBuilder((ScreenNavigator) ticketRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(TicketListRoute.class), ticketListContent).build();
        ArrayList ticketDestinations = ticketGraph.destinations;
        ticketDestinations.add(ticketListDestination);
        // Ticket detail and create use RouteScreenContent 17 and 18, the highest integers in the
        // sequence.
        ComposableBlock ticketDetailContent = new ComposableBlock(523329666, new RouteScreenContent(routeContext, 17), true);
        ticketDestinations.add(new ScreenDestinationBuilder((ScreenNavigator) ticketRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(TicketDetailRoute.class), ticketDetailContent).build());
        // This route class is imported, while the detail route used just above is not; both still
        // resolve in this method.
        ComposableBlock ticketCreateContent = new ComposableBlock(-150737119, new RouteScreenContent(routeContext, 18), true);
        ticketDestinations.add(new ScreenDestinationBuilder((ScreenNavigator) ticketRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(TicketCreateRoute.class), ticketCreateContent).build());
        destinations.add(ticketGraph.build());

        // Notification inbox graph
        NavigationAction notificationAction = new NavigationAction(routeContext, 12);
        NotificationInboxRoute notificationInboxRoute = NotificationInboxRoute.INSTANCE;
        ClassRef notificationGraphRef = ClassRefs.of(NotificationInboxGraphRoute.class);
        // The inbox graph holds just one screen, which is also its start route.
        GraphBuilder notificationGraph = new GraphBuilder(registry, notificationInboxRoute, notificationGraphRef, typeMap);
        // SingleActionContent wraps only the action; the route context reaches the screen only
        // through notificationAction.
        ComposableBlock notificationInboxContent = new ComposableBlock(-1730853943, new SingleActionContent(1, notificationAction), true);
        NavigatorRegistry notificationRegistry = notificationGraph.provider;
        Objects.requireNonNull(notificationRegistry);
        ScreenDestinationBuilder notificationInboxBuilder = new ScreenDestinationBuilder((ScreenNavigator) notificationRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(NotificationInboxRoute.class), notificationInboxContent);
        // The child is added before the graph's build() on the next line, as in the other nested
        // graphs.
        notificationGraph.destinations.add(notificationInboxBuilder.build());
        destinations.add(notificationGraph.build());

        // Loads graph
        NavigationAction loadsAction = new NavigationAction(routeContext, 0);
        // The only RouteCallback registered here. It goes to the loads list together with a
        // NavigationAction built from the same route context.
        RouteCallback loadsCallback = new RouteCallback(routeContext, 4);
        LoadsListRoute loadsListRoute = LoadsListRoute.INSTANCE;
        ClassRef loadsGraphRef = ClassRefs.of(LoadsGraphRoute.class);
        GraphBuilder loadsGraph = new GraphBuilder(registry, loadsListRoute, loadsGraphRef, typeMap);
        // LoadsListContent is the only content that takes an action, the route context and a
        // callback together.
        ComposableBlock loadsListContent = new ComposableBlock(506852333, new LoadsListContent(loadsAction, routeContext, loadsCallback), true);
        NavigatorRegistry loadsRegistry = loadsGraph.provider;
        Objects.requireNonNull(loadsRegistry);
        ScreenDestinationBuilder loadsListBuilder = new ScreenDestinationBuilder((ScreenNavigator) loadsRegistry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadsListRoute.class), loadsListContent);
        loadsGraph.destinations.add(loadsListBuilder.build());
        // The loads graph contains only its list screen; the load register, detail and edit
        // screens below are added to the outer list instead.
        destinations.add(loadsGraph.build());

        // From here on, every screen is registered directly on the outer builder through registry.
        ComposableBlock loadRegisterEntryContent = new ComposableBlock(1031797448, new RouteScreenContent(routeContext, 13), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadRegisterEntryRoute.class), loadRegisterEntryContent).build());
        ComposableBlock loadRegisterContent = new ComposableBlock(-711227265, new RouteScreenContent(routeContext, 14), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadRegisterRoute.class), loadRegisterContent).build());
        ComposableBlock loadDetailContent = new ComposableBlock(-1185253248, new RouteScreenContent(routeContext, 15), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadDetailRoute.class), loadDetailContent).build());
        ComposableBlock loadEditContent = new ComposableBlock(-1659279231, new RouteScreenContent(routeContext, 16), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoadEditRoute.class), loadEditContent).build());
        NavigationAction shipperDetailAction = new NavigationAction(routeContext, 1);
        NavigationAction shipperDetailSecondaryAction = new NavigationAction(routeContext, 2);
        // The shipper detail content receives two actions and no route context of its own; each
        // action captured it on creation.
        ComposableBlock shipperDetailContent = new ComposableBlock(-941565929, new PairedContent(shipperDetailAction, 0, shipperDetailSecondaryAction), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(ShipperDetailRoute.class), shipperDetailContent).build());
        NavigationAction pendingLoadsAction = new NavigationAction(routeContext, 3);
        // The pending loads content pairs its action with the route context, unlike shipper
        // detail, which pairs two actions.
        ComposableBlock pendingLoadsContent = new ComposableBlock(450252052, new PairedContent(pendingLoadsAction, 2, routeContext), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierPendingLoadsRoute.class), pendingLoadsContent).build());
        // The carrier screens from referred loads through order detail use RouteScreenContent 2
        // through 10, in the order they are registered.
        ComposableBlock referredLoadsContent = new ComposableBlock(665372925, new RouteScreenContent(routeContext, 2), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierReferredLoadsRoute.class), referredLoadsContent).build());
        ComposableBlock referredLoadDetailContent = new ComposableBlock(1138891868, new RouteScreenContent(routeContext, 3), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierReferredLoadDetailRoute.class), referredLoadDetailContent).build());
        ComposableBlock dispatchesContent = new ComposableBlock(1612410811, new RouteScreenContent(routeContext, 4), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierDispatchesRoute.class), dispatchesContent).build());
        ComposableBlock dispatchDetailContent = new ComposableBlock(2085929754, new RouteScreenContent(routeContext, 5), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierDispatchDetailRoute.class), dispatchDetailContent).build());
        ComposableBlock loadingOrdersContent = new ComposableBlock(-1735518599, new RouteScreenContent(routeContext, 6), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierLoadingOrdersRoute.class), loadingOrdersContent).build());
        ComposableBlock waybillsContent = new ComposableBlock(-1261999656, new RouteScreenContent(routeContext, 7), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierWaybillsRoute.class), waybillsContent).build());
        ComposableBlock waybillDetailContent = new ComposableBlock(-788480713, new RouteScreenContent(routeContext, 8), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierWaybillDetailRoute.class), waybillDetailContent).build());
        ComposableBlock carrierLoadDetailContent = new ComposableBlock(-314961770, new RouteScreenContent(routeContext, 9), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierLoadDetailRoute.class), carrierLoadDetailContent).build());
        ComposableBlock carrierOrderDetailContent = new ComposableBlock(158557173, new RouteScreenContent(routeContext, 10), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(CarrierOrderDetailRoute.class), carrierOrderDetailContent).build());
        // NavigationAction integers in this method are all distinct; the wallet uses 4, which is
        // unrelated to the 4 used for RouteScreenContent or PairedContent.
        NavigationAction walletAction = new NavigationAction(routeContext, 4);
        ComposableBlock walletContent = new ComposableBlock(1013006125, new SingleActionContent(2, walletAction), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(WalletRoute.class), walletContent).build());
        // The profile screen and its sub screens share one back action.
        NavigationAction profileAction = new NavigationAction(routeContext, 5);
        // Used only by the profile screen itself; the two sub screens below receive only
        // profileAction.
        NavigationAction profileSecondaryAction = new NavigationAction(routeContext, 6);
        ComposableBlock profileContent = new ComposableBlock(-2107794251, new PairedContent(profileAction, 3, profileSecondaryAction), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(ProfileRoute.class), profileContent).build());
        // ProfileSubContent's integer, 0 here and 1 for reports, is the only thing that differs
        // between the two sub screens' content.
        ComposableBlock loginHistoryContent = new ComposableBlock(444148332, new ProfileSubContent(profileAction, 0), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(LoginHistoryRoute.class), loginHistoryContent).build());
        ComposableBlock shipperReportsContent = new ComposableBlock(-29877651, new ProfileSubContent(profileAction, 1), true);
        destinations.add(new ScreenDestinationBuilder((ScreenNavigator) registry.getNavigator(NavigatorNames.nameOf(ScreenNavigator.class)), ClassRefs.of(ShipperReportsRoute.class), shipperReportsContent).build());
        // The builder is the only output; the return value is always the same Unit
        // singleton.
        return Unit.INSTANCE;
    }
}
