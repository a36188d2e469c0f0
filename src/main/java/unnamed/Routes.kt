/*
 * The screen routes the main navigation graph uses from its own package: each one a singleton
 * object, told apart by its class.
 */
package unnamed

object BookingCreateRoute
object BookingDetailRoute
object CarrierDispatchDetailRoute
object CarrierLoadDetailRoute
object CarrierOrderDetailRoute
object CarrierReferredLoadDetailRoute
object CarrierWaybillDetailRoute
object LoadBoardDetailRoute
object LoadDetailRoute
object LoadEditRoute
object LoadRegisterEntryRoute
object ShipperDetailRoute
object TicketDetailRoute
