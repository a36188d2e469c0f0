/*
 * Tests the API client against a MockWebServer, one group of endpoints per test. For each call the
 * expect helper queues a canned answer, runs the call, takes the request and checks its request
 * line and either its JSON body or its multipart part names, in that order. Request objects are
 * maps filled inline through the with helper, and map-typed responses are read back by key.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import retrofit2.HttpException

class ApiServiceTest {
    companion object {
        /**
         * WARNING keeps the server's per-request info logging out of test output; the field holds
         * a strong reference, since java.util.logging may otherwise collect the logger and lose
         * the level.
         */
        private val serverLog = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }
    }

    /**
     * As a JUnit rule the server starts before each test and shuts down after it, so queued
     * answers and recorded requests never carry over between tests.
     */
    @get:Rule val server = MockWebServer()
    /**
     * Built on first use inside a test, once the rule has started the server and its URL is known.
     */
    private val api by lazy { ApiClient.create(server.url("/").toString()) }

    /**
     * Answers the next request with [answer], runs the suspend [call] from a coroutine, checks the
     * request line and what was sent (the JSON body, or the multipart part names), and returns the
     * parsed result.
     */
    private fun expect(line: String, sent: String, answer: String = "{}", call: suspend () -> Any?): Any? {
        // Queued before the call because the server answers in queue order; a MockResponse with no
        // code set answers 200.
        server.enqueue(MockResponse().setBody(answer))
        // runBlocking lets a plain JUnit method wait on the suspend call; anything the call throws
        // fails the test here.
        val result = runBlocking { call() }
        // Takes the oldest recorded request, which is this call's, so each call must send exactly
        // one request for later expect calls to line up.
        val request = server.takeRequest()
        // The path includes the encoded query string, so query parameters are checked here too,
        // e.g. GET /api/loads/mine?page=1&pageSize=20.
        assertEquals(line, "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // Multipart bodies reduce to their part names, comma-joined in sent order; the pattern
        // needs the form-data; prefix, so filename attributes never match, and a body-less GET
        // compares as an empty string.
        assertEquals(sent, if (request.getHeader("Content-Type").orEmpty().startsWith("multipart/"))
            Regex("form-data; name=\"(\\w+)\"").findAll(body).joinToString(",") { it.groupValues[1] } else body)
        return result
    }

    /**
     * Puts the pairs into the receiver map and returns it with its own type, so a request object
     * such as OtpLoginRequest can be filled inline.
     */
    private fun <M : MutableMap<String, Any?>> M.with(vararg entries: Pair<String, Any?>) = apply { putAll(entries) }
    private fun text(value: String) = RequestBody.create(MediaType.get("text/plain"), value)
    /**
     * A part named name, with file name name.jpg and the text jpeg as content; expect checks only
     * its name.
     */
    private fun file(name: String) = MultipartBody.Part.createFormData(name, "$name.jpg", text("jpeg"))
    /**
     * Reads an unparsed ResponseBody as a string, as for resetPassword answering done.
     */
    private fun body(result: Any?) = (result as ResponseBody).string()

    @Test fun authAndOtp() {
        val login = expect("POST /api/auth/login/otp", """{"mobile":"0912","code":"1234"}""", """{"token":"t1"}""") {
            api.loginWithOtp(OtpLoginRequest().with("mobile" to "0912", "code" to "1234")) }
        assertEquals("t1", (login as LoginResult)["token"])
        val config = expect("GET /api/auth/otp/config", "", """{"length":6}""") { api.getOtpConfig() }
        // JSON numbers land in these map-typed responses as Double, so the length 6 compares as
        // 6.0.
        assertEquals(6.0, (config as OtpConfig)["length"])
        expect("POST /api/auth/password-reset/otp/request", """{"mobile":"0912"}""") {
            api.requestPasswordResetOtp(OtpRequest().with("mobile" to "0912")) }
        // An empty ResetPasswordRequest is sent as {}, and the plain answer done comes back
        // unparsed.
        assertEquals("done", body(expect("POST /api/auth/password-reset", "{}", "done") {
            api.resetPassword(ResetPasswordRequest()) }))
    }

    @Test fun referenceLookupsAndMobileConfig() {
        val provinces = expect("GET /api/reference/provinces", "", """[{"id":"P1"}]""") {
            api.getProvinces() } as List<*>
        assertEquals("P1", (provinces.single() as Province)["id"])
        // The slash in a/b is percent-encoded as %2F, so the id stays one path segment.
        expect("GET /api/reference/provinces/a%2Fb/cities", "", "[]") { api.getCities("a/b") }
        expect("GET /api/reference/vehicle-types?onlyWithActiveDriverFleet=true", "", "[]") {
            api.getVehicleTypes(true) }
        // The null second argument leaves its query parameter out; the others keep argument order,
        // and the answer falls back to {}.
        expect("GET /api/reference/lookups/cargo-goods?search=rice&page=1&pageSize=20", "") {
            api.searchCargoGoodsLookup("rice", null, 1, 20) }
        val config = expect("GET /api/mobile/config", "", """{"minVersion":"2.0"}""") { api.getMobileConfig() }
        assertEquals("2.0", (config as MobileConfig)["minVersion"])
    }

    @Test fun loads() {
        // The answer is a JSON string literal, so the call returns the bare string L1.
        assertEquals("L1", expect("POST /api/loads/draft", """{"cargo":"rice"}""", "\"L1\"") {
            api.createDraftLoad(DraftLoad().with("cargo" to "rice")) })
        // An Int value serializes as 12, not 12.0.
        expect("PUT /api/loads/L1/cargo", """{"weight":12}""") {
            api.updateLoadCargo("L1", LoadCargoRequest().with("weight" to 12)) }
        expect("POST /api/loads/L1/submit", "") { api.submitLoad("L1") }
        val mine = expect("GET /api/loads/mine?page=1&pageSize=20", "",
                """{"items":[{"id":"L1"}],"page":1,"pageSize":20,"totalCount":1}""") {
            api.getMyLoads(null, 1, 20) } as PagedResponse<*>
        // Unlike map-typed responses, PagedResponse's page fields compare equal to Ints: page 1,
        // page size 20, total 1.
        assertEquals(listOf(1, 20, 1), listOf(mine.page, mine.pageSize, mine.totalCount))
        assertEquals("L1", (mine.items.single() as LoadSummary)["id"])
    }

    @Test fun driverAndShipperRegistration() {
        val t = text("x")
        val fields = "Mobile,InitialPassword,FirstName,LastName,NationalId,BirthDate,FleetNumber,VehicleTypeId"
        expect("POST /api/register/driver", "$fields,front,back,license,selfie,vehicle") {
            api.registerDriver(t, t, t, t, t, t, t, t,
                file("front"), file("back"), file("license"), file("selfie"), file("vehicle")) }
        // Of the 23 arguments only the seven non-null ones become parts, six text fields and one
        // file; null arguments send nothing.
        expect("POST /api/register/shipper", "PersonType,Mobile,FirstName,LastName,NationalId,Address,front") {
            api.registerShipper(t, t, null, t, t, null, t, null, null, null, null, null, null, null,
                null, null, null, null, t, file("front"), null, null, null) }
    }

    @Test fun tickets() {
        val created = expect("POST /api/tickets", "Subject,Body", """{"id":"T1"}""") {
            api.createTicket(text("s"), text("b"), null, null) }
        assertEquals("T1", (created as TicketResponse)["id"])
        expect("POST /api/tickets/T1/reply", "Body,attachment") {
            api.replyToTicket("T1", text("b"), file("attachment")) }
        val page = expect("GET /api/tickets?page=1&pageSize=5", "", """{"items":[{"id":"T1"}]}""") {
            api.getTickets(1, 5) } as PagedResponse<*>
        assertEquals("T1", (page.items.single() as Ticket)["id"])
        expect("GET /api/tickets/T1", "") { api.getTicket("T1") } as TicketDetail
    }

    @Test fun dashboardsDriverProfileAndVehicle() {
        expect("GET /api/dashboard/driver", "") { api.getDriverDashboard() } as DriverDashboard
        val shipper = expect("GET /api/dashboard/shipper", "", """{"openLoads":3}""") { api.getShipperDashboard() }
        assertEquals(3.0, (shipper as ShipperDashboard)["openLoads"])
        val profile = expect("GET /api/driver/me", "", """{"name":"Ali"}""") { api.getDriverProfile() }
        assertEquals("Ali", (profile as DriverProfile)["name"])
        expect("PUT /api/driver/me/vehicle", """{"plate":"12A345"}""") {
            api.updateDriverVehicle(UpdateVehicleRequest().with("plate" to "12A345")) }
    }

    @Test fun loadBoard() {
        // Query parameters keep argument order, page, pageSize, originCityId, cargoName, and the
        // two null filters between them are left out.
        val board = expect("GET /api/load-board?page=1&pageSize=20&originCityId=C1&cargoName=rice", "",
                """{"items":[{"id":"B1"}]}""") {
            api.getLoadBoard(1, 20, "C1", null, null, "rice") } as PagedResponse<*>
        assertEquals("B1", (board.items.single() as LoadBoardEntry)["id"])
        expect("GET /api/load-board/B1", "") { api.getLoadBoardItem("B1") } as LoadBoardItem
    }

    @Test fun bookingsAndWaybill() {
        val booked = expect("POST /api/bookings/reserve", """{"loadId":"L1"}""", """{"bookingId":"K1"}""") {
            api.reserveBooking(ReserveBookingRequest().with("loadId" to "L1")) }
        assertEquals("K1", (booked as BookingResponse)["bookingId"])
        val mine = expect("GET /api/bookings/mine?page=1&pageSize=10", "", """[{"id":"K1"}]""") {
            api.getMyBookings(1, 10) } as List<*>
        assertEquals("K1", (mine.single() as Booking)["id"])
        expect("POST /api/bookings/K1/location", """{"lat":35.7}""") {
            api.updateBookingLocation("K1", BookingLocationRequest().with("lat" to 35.7)) }
        val waybill = expect("GET /api/waybills/by-booking/K1", "", """{"number":"W1"}""") {
            api.getWaybillByBooking("K1") }
        assertEquals("W1", (waybill as Waybill)["number"])
    }

    @Test fun finance() {
        expect("GET /api/finance/wallet", "") { api.getWallet() } as Wallet
        val topUp = expect("POST /api/finance/wallet/top-up/initiate", """{"amount":5000}""", """{"payUrl":"u"}""") {
            api.initiateWalletTopUp(WalletTopUpRequest().with("amount" to 5000)) }
        assertEquals("u", (topUp as WalletTopUpResponse)["payUrl"])
        val page = expect("GET /api/finance/transactions?page=1&pageSize=20", "", """{"items":[{"id":"F1"}]}""") {
            api.getFinanceTransactions(1, 20) } as PagedResponse<*>
        assertEquals("F1", (page.items.single() as FinanceTransaction)["id"])
    }

    @Test fun deliveryVerification() {
        val loaded = expect("POST /api/verification/loading/K1/qr", """{"qr":"q"}""", """{"ok":true}""") {
            api.submitLoadingQr("K1", LoadingQrRequest().with("qr" to "q")) }
        assertEquals(true, (loaded as VerificationResult)["ok"])
        expect("POST /api/verification/unloading/K1/receipt", "receipt") {
            api.submitUnloadingReceipt("K1", file("receipt")) }
        // The text part comes first, then each part of the list in list order.
        expect("POST /api/verification/return/K1/declare", "reason,a1,a2") {
            api.declareReturn("K1", text("r"), listOf(file("a1"), file("a2"))) }
        val report = expect("POST /api/verification/trip-report/K1", "conditionReport,rating", """{"id":"R1"}""") {
            // The null fourth argument adds no part, leaving conditionReport and rating.
            api.submitTripReport("K1", text("good"), text("5"), null) }
        assertEquals("R1", (report as TripReportResponse)["id"])
    }

    @Test fun carrierPortal() {
        val loads = expect("GET /api/carrier-portal/loads/pending?page=1&pageSize=20", "",
                """{"items":[{"id":"L1"}]}""") {
            api.getPendingCarrierLoads(1, 20) } as PagedResponse<*>
        assertEquals("L1", (loads.items.single() as PendingCarrierLoad)["id"])
        expect("POST /api/carrier-portal/loads/L1/reject", """{"reason":"full"}""") {
            api.rejectCarrierLoad("L1", RejectCarrierLoadRequest().with("reason" to "full")) }
        expect("POST /api/carrier-portal/dispatches/K1/approve", "") { api.approveDispatch("K1") } as BookingResponse
        expect("POST /api/carrier-portal/waybills/K1/document", "document,signature") {
            // The null third argument is skipped, so the parts are document then signature.
            api.uploadWaybillDocument("K1", file("document"), null, file("signature")) }
        val waybills = expect("GET /api/carrier-portal/drivers/D1/prior-waybills?page=2&pageSize=5", "",
                """{"items":[{"id":"W1"}]}""") {
            api.getDriverPriorWaybills("D1", 2, 5) } as PagedResponse<*>
        assertEquals("W1", (waybills.items.single() as PriorWaybill)["id"])
        expect("GET /api/carrier-portal/fleet/drivers/D1", "") { api.getFleetDriver("D1") } as FleetDriverDetail
    }

    @Test fun notifications() {
        expect("POST /api/notifications/devices", """{"token":"fcm"}""") {
            api.registerDevice(DeviceRegistration().with("token" to "fcm")) }
        val unread = expect("GET /api/notifications/inbox/unread-count", "", """{"count":2}""") {
            api.getUnreadNotificationCount() }
        assertEquals(2.0, (unread as UnreadCount)["count"])
        val inbox = expect("GET /api/notifications/inbox?page=1&pageSize=20", "", """{"items":[{"id":"N1"}]}""") {
            api.getNotificationInbox(1, 20) } as PagedResponse<*>
        assertEquals("N1", (inbox.items.single() as NotificationItem)["id"])
        expect("POST /api/notifications/inbox/N1/read", "") { api.markNotificationRead("N1") }
    }

    @Test fun accountLoginHistoryAndFetchFromUrl() {
        val account = expect("GET /api/account/me", "", """{"name":"Ali"}""") { api.getAccount() }
        assertEquals("Ali", (account as Account)["name"])
        expect("POST /api/account/mobile/change/request", """{"mobile":"0935"}""") {
            api.requestMobileChange(MobileChangeRequest().with("mobile" to "0935")) } as OtpResponse
        val history = expect("GET /api/account/login-history?page=1&pageSize=20", "",
                """{"items":[{"ip":"1.2.3.4"}]}""") {
            api.getLoginHistory(1, 20) } as PagedResponse<*>
        assertEquals("1.2.3.4", (history.items.single() as LoginHistoryItem)["ip"])
        // fetchFromUrl gets a full URL rather than a path under the base; it points at the same
        // server, so the recorded path is /files/a.pdf.
        assertEquals("PDF", body(expect("GET /files/a.pdf", "", "PDF") {
            api.fetchFromUrl(server.url("/files/a.pdf").toString()) }))
    }

    @Test fun clientErrorResumesWithHttpException() {
        server.enqueue(MockResponse().setResponseCode(404))
        // A non-2xx answer makes the suspend call throw retrofit2's HttpException, which carries
        // the status code.
        val e = assertThrows(HttpException::class.java) { runBlocking { api.getAccount() } }
        assertEquals(404, e.code())
    }
}
