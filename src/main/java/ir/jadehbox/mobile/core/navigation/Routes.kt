/*
 * The screen and graph routes of this package that the main navigation graph imports: each one a
 * singleton object, told apart by its class.
 */
package ir.jadehbox.mobile.core.navigation

object BookingGraphRoute
object BookingListRoute
object CarrierDispatchesRoute
object CarrierLoadingOrdersRoute
object CarrierPendingLoadsRoute
object CarrierReferredLoadsRoute
object CarrierWaybillsRoute
object DashboardRoute
object DriverCardRoute
object EditVehicleRoute
object ForgotPasswordRoute
object LoadBoardGraphRoute
object LoadBoardListRoute
object LoadRegisterRoute
object LoadsGraphRoute
object LoadsListRoute
object LoginHistoryRoute
object LoginRoute
object NotificationInboxGraphRoute
object NotificationInboxRoute
object ProfileRoute
object ShipperReportsRoute
object TicketCreateRoute
object TicketGraphRoute
object TicketListRoute
object WalletRoute
