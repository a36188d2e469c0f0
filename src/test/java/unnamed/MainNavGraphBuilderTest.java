/*
 * Runs MainNavGraphBuilder against a fresh root GraphBuilder and checks the destinations it
 * appends, their order and their nesting, plus the failure when the registry lacks a
 * ScreenNavigator. root and fill are also called from MainScreenContentTest to build a populated
 * graph.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.StringJoiner;
import kotlin.Unit;
import org.junit.Test;

public class MainNavGraphBuilderTest {

    /** A root graph builder whose registry holds a ScreenNavigator, as the app's start makes it. */
    static GraphBuilder root(Object startRoute) {
        NavigatorRegistry registry = new NavigatorRegistry();
        // Registered under the name NavigatorNames derives from the class; the second test shows
        // that filling a graph without this entry throws.
        registry.addNavigator(NavigatorNames.nameOf(ScreenNavigator.class), new ScreenNavigator());
        return new GraphBuilder(registry, startRoute, null, EmptyTypeMap.INSTANCE);
    }

    static Object fill(GraphBuilder root) {
        // The builder is a function object applied to the root graph builder, and its return value
        // is handed back so the caller can check it is Unit.
        return new MainNavGraphBuilder(new NavHostHandle(), new SessionStore(), new RouteContext(), new AppSettings(), "key", false, false).invoke(root);
    }

    private static String describe(List<Destination> destinations) {
        StringJoiner out = new StringJoiner(" ");
        for (Destination d : destinations) {
            String name = d.route.type.getSimpleName();
            // Leaves print their route's simple type name; nested graphs recurse, giving for
            // example LoadsGraphRoute(LoadsListRoute: LoadsListRoute), the start route's class
            // followed by the children.
            out.add(d.children == null ? name : name + "(" + d.startRoute.getClass().getSimpleName() + ": " + describe(d.children) + ")");
        }
        return out.toString();
    }

    @Test
    public void appendsScreensAndNestedGraphsInRegistrationOrder() {
        GraphBuilder root = root(null);
        assertSame(Unit.INSTANCE, fill(root));
        // Only top-level entries count: 24 screens and 5 nested graphs, whose 10 children appear
        // inside them.
        assertEquals(29, root.destinations.size());
        assertEquals("LoginRoute ForgotPasswordRoute DashboardRoute DriverCardRoute EditVehicleRoute"
                + " LoadBoardGraphRoute(LoadBoardListRoute: LoadBoardListRoute LoadBoardDetailRoute)"
                + " BookingGraphRoute(BookingListRoute: BookingListRoute BookingDetailRoute BookingCreateRoute)"
                + " TicketGraphRoute(TicketListRoute: TicketListRoute TicketDetailRoute TicketCreateRoute)"
                + " NotificationInboxGraphRoute(NotificationInboxRoute: NotificationInboxRoute)"
                + " LoadsGraphRoute(LoadsListRoute: LoadsListRoute)"
                + " LoadRegisterEntryRoute LoadRegisterRoute LoadDetailRoute LoadEditRoute ShipperDetailRoute"
                + " CarrierPendingLoadsRoute CarrierReferredLoadsRoute CarrierReferredLoadDetailRoute"
                + " CarrierDispatchesRoute CarrierDispatchDetailRoute CarrierLoadingOrdersRoute CarrierWaybillsRoute"
                + " CarrierWaybillDetailRoute CarrierLoadDetailRoute CarrierOrderDetailRoute WalletRoute ProfileRoute"
                + " LoginHistoryRoute ShipperReportsRoute", describe(root.destinations));
    }

    @Test
    public void withoutScreenNavigatorThrowsAndAppendsNothing() {
        GraphBuilder root = new GraphBuilder(new NavigatorRegistry(), null, null, EmptyTypeMap.INSTANCE);
        assertThrows(IllegalStateException.class, () -> fill(root));
        assertTrue(root.destinations.isEmpty());
    }
}
