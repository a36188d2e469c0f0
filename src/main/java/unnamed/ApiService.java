/*
 * Declares the backend HTTP calls as a Retrofit interface, grouped by area: auth and OTP,
 * reference lookups, loads, registration and tickets, dashboards, the load board, bookings,
 * waybills, finance, delivery verification, the carrier portal, notifications and the account.
 * Every method ends with a Continuation, which is the shape a Kotlin suspend function has when
 * seen from Java. Retrofit builds the request from the annotations, runs it, converts the body and
 * resumes the continuation, returning either the value or a suspension marker. Paths have no
 * leading slash, so they resolve beneath any path in the base URL.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime, so encoding, null handling and conversion all
 * depend on how the Retrofit instance and its converters are set up. For these suspend calls, a
 * response outside the 2xx range does not resume with a value; the call fails with an HTTP
 * exception that callers have to catch.
 */
public interface ApiService {
    // Auth
    @POST("api/auth/login/otp")
    Object loginWithOtp(@Body OtpLoginRequest request, Continuation<? super LoginResult> continuation);

    /**
     * Resolves with the same LoginResult type as the OTP login, so both sign-in paths can share
     * one result handler.
     */
    @POST("api/auth/login/password")
    Object loginWithPassword(@Body LoginRequest request, Continuation<? super LoginResult> continuation);

    /**
     * Shares the OtpRequest body type with requestPasswordResetOtp; the two calls differ only in
     * path.
     */
    @POST("api/auth/otp/request")
    Object requestOtp(@Body OtpRequest request, Continuation<? super OtpResponse> continuation);

    /**
     * Takes no input, so the request carries only the path plus whatever the shared client adds.
     */
    @GET("api/auth/otp/config")
    Object getOtpConfig(Continuation<? super OtpConfig> continuation);

    /**
     * Same body and result types as requestOtp, but on a separate path under password-reset.
     */
    @POST("api/auth/password-reset/otp/request")
    Object requestPasswordResetOtp(@Body OtpRequest request, Continuation<? super OtpResponse> continuation);

    /**
     * Resolves with the raw ResponseBody instead of a model, so only the 2xx status signals
     * success, and the caller must close the body.
     */
    @POST("api/auth/password-reset")
    Object resetPassword(@Body ResetPasswordRequest request, Continuation<? super ResponseBody> continuation);

    // Reference data
    @GET("api/reference/provinces")
    Object getProvinces(Continuation<? super List<Province>> continuation);

    /**
     * Retrofit URL-encodes provinceId into one path segment, so a slash in it cannot change the
     * route; a null id throws before any request is sent.
     */
    @GET("api/reference/provinces/{provinceId}/cities")
    Object getCities(@Path("provinceId") String provinceId, Continuation<? super List<City>> continuation);

    /**
     * A primitive boolean cannot be null, so this flag is always sent as true or false.
     */
    @GET("api/reference/vehicle-types")
    Object getVehicleTypes(@Query("onlyWithActiveDriverFleet") boolean onlyWithActiveDriverFleet,
            Continuation<? super List<VehicleType>> continuation);

    /**
     * page and pageSize are primitives and are always sent; Retrofit drops a null search from the
     * query string, so the server sees no search parameter rather than an empty one.
     */
    @GET("api/reference/lookups/provinces")
    Object searchProvinceLookup(
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super LookupResponse> continuation);

    /**
     * Same paging rules as the province lookup; a null provinceId omits that filter instead of
     * sending an empty value.
     */
    @GET("api/reference/lookups/cities")
    Object searchCityLookup(
            @Query("provinceId") String provinceId,
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super LookupResponse> continuation);

    /**
     * Unlike search, the primitive onlyWithActiveDriverFleet is always sent, so callers must
     * choose it explicitly.
     */
    @GET("api/reference/lookups/vehicle-types")
    Object getVehicleTypeLookup(
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("onlyWithActiveDriverFleet") boolean onlyWithActiveDriverFleet,
            Continuation<? super LookupResponse> continuation);

    /**
     * Query order follows the parameters: search "rice", categoryId null, page 1 and pageSize 20
     * give api/reference/lookups/cargo-goods?search=rice&page=1&pageSize=20, with the null
     * category skipped.
     */
    @GET("api/reference/lookups/cargo-goods")
    Object searchCargoGoodsLookup(
            @Query("search") String search,
            @Query("categoryId") String categoryId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super LookupResponse> continuation);

    /**
     * Unpaged counterpart of the category lookup below; it resolves with the whole List at once.
     */
    @GET("api/reference/cargo-categories")
    Object getCargoCategories(Continuation<? super List<CargoCategory>> continuation);

    /**
     * Paged, searchable form of getCargoCategories that resolves with the shared LookupResponse
     * type.
     */
    @GET("api/reference/lookups/cargo-categories")
    Object searchCargoCategoryLookup(
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super LookupResponse> continuation);

    /**
     * Uses the same search and paging pattern as the other lookups.
     */
    @GET("api/reference/lookups/packaging-types")
    Object searchPackagingTypeLookup(
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super LookupResponse> continuation);

    // Configuration
    @GET("api/mobile/config")
    Object getMobileConfig(Continuation<? super MobileConfig> continuation);

    // Loads
    @POST("api/loads/draft")
    Object createDraftLoad(@Body DraftLoad request, Continuation<? super String> continuation);

    /**
     * Reuses DraftLoad, the body type of the draft creation call, while the destination and cargo
     * updates have their own request types.
     */
    @PUT("api/loads/{id}/origin")
    Object updateLoadOrigin(@Path("id") String id, @Body DraftLoad request,
            Continuation<? super ResponseBody> continuation);

    /**
     * PUT to a sub-path of the same load id; each section of the load is sent in its own request.
     */
    @PUT("api/loads/{id}/destination")
    Object updateLoadDestination(@Path("id") String id, @Body LoadDestinationRequest request,
            Continuation<? super ResponseBody> continuation);

    /**
     * Cargo details go in LoadCargoRequest; because the result is a raw body, only the status
     * signals success.
     */
    @PUT("api/loads/{id}/cargo")
    Object updateLoadCargo(@Path("id") String id, @Body LoadCargoRequest request,
            Continuation<? super ResponseBody> continuation);

    /**
     * Sends no body; the load is picked only by the id in the path.
     */
    @POST("api/loads/{id}/submit")
    Object submitLoad(@Path("id") String id, Continuation<? super ResponseBody> continuation);

    /**
     * Resolves with LoadDetail, the same type that cloneLoadFrom and getCarrierLoad resolve with.
     */
    @GET("api/loads/{id}")
    Object getLoad(@Path("id") String id, Continuation<? super LoadDetail> continuation);

    @GET("api/loads/{id}/carrier-review-stats")
    Object getLoadCarrierReviewStats(@Path("id") String id, Continuation<? super CarrierReviewStats> continuation);

    /**
     * Addressed by its own path id rather than a load id, even though it sits under the loads
     * path.
     */
    @POST("api/loads/carrier-reviews/{reviewId}/accept")
    Object acceptCarrierReview(@Path("reviewId") String reviewId, Continuation<? super ResponseBody> continuation);

    /**
     * No body; the acceptance is tied only to the load id.
     */
    @POST("api/loads/{id}/accept-changes")
    Object acceptLoadChanges(@Path("id") String id, Continuation<? super ResponseBody> continuation);

    /**
     * Resolves with a plain List that has no page metadata, unlike getMyLoads, so this call cannot
     * report a total count.
     */
    @GET("api/loads/clone-candidates")
    Object getCloneCandidates(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super List<LoadSummary>> continuation);

    /**
     * Resolves with a full LoadDetail, whereas createDraftLoad resolves with only a String.
     */
    @POST("api/loads/clone-from/{sourceId}")
    Object cloneLoadFrom(@Path("sourceId") String sourceId, Continuation<? super LoadDetail> continuation);

    /**
     * A null status is omitted from the query; the results come wrapped in PagedResponse.
     */
    @GET("api/loads/mine")
    Object getMyLoads(
            @Query("status") String status,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<LoadSummary>> continuation);

    // Registration
    @Multipart
    @POST("api/register/driver")
    Object registerDriver(
            @Part("Mobile") RequestBody mobile,
            @Part("InitialPassword") RequestBody initialPassword,
            @Part("FirstName") RequestBody firstName,
            @Part("LastName") RequestBody lastName,
            @Part("NationalId") RequestBody nationalId,
            @Part("BirthDate") RequestBody birthDate,
            @Part("FleetNumber") RequestBody fleetNumber,
            @Part("VehicleTypeId") RequestBody vehicleTypeId,
            @Part MultipartBody.Part nationalIdFront,
            @Part MultipartBody.Part nationalIdBack,
            @Part MultipartBody.Part driverLicense,
            @Part MultipartBody.Part selfie,
            @Part MultipartBody.Part vehicleDocument,
            Continuation<? super ResponseBody> continuation);

    /**
     * Each named RequestBody becomes a form-data part named by its annotation, and Retrofit skips
     * any part whose argument is null. Fields that do not apply to the chosen PersonType can
     * therefore be passed as null. The unnamed parameters take their part name from the part
     * object itself.
     */
    @Multipart
    @POST("api/register/shipper")
    Object registerShipper(
            @Part("PersonType") RequestBody personType,
            @Part("Mobile") RequestBody mobile,
            @Part("InitialPassword") RequestBody initialPassword,
            @Part("FirstName") RequestBody firstName,
            @Part("LastName") RequestBody lastName,
            @Part("CompanyName") RequestBody companyName,
            @Part("NationalId") RequestBody nationalId,
            @Part("BirthCertificateNumber") RequestBody birthCertificateNumber,
            @Part("CeoFirstName") RequestBody ceoFirstName,
            @Part("CeoLastName") RequestBody ceoLastName,
            @Part("RepresentativeFirstName") RequestBody representativeFirstName,
            @Part("RepresentativeLastName") RequestBody representativeLastName,
            @Part("RepresentativeNationalId") RequestBody representativeNationalId,
            @Part("RepresentativeRole") RequestBody representativeRole,
            @Part("ContactPhone") RequestBody contactPhone,
            @Part("PostalCode") RequestBody postalCode,
            @Part("ProvinceId") RequestBody provinceId,
            @Part("CityId") RequestBody cityId,
            @Part("Address") RequestBody address,
            @Part MultipartBody.Part nationalIdFront,
            @Part MultipartBody.Part nationalIdBack,
            @Part MultipartBody.Part businessLicense,
            @Part MultipartBody.Part signature,
            Continuation<? super ResponseBody> continuation);

    /**
     * trackingCode and attachment can be null; null parts are skipped, so a ticket can be created
     * without a file.
     */
    @Multipart
    @POST("api/tickets")
    Object createTicket(
            @Part("Subject") RequestBody subject,
            @Part("Body") RequestBody body,
            @Part("TrackingCode") RequestBody trackingCode,
            @Part MultipartBody.Part attachment,
            Continuation<? super TicketResponse> continuation);

    /**
     * Mixes a path id with multipart parts; with a null attachment, only the Body part is sent.
     */
    @Multipart
    @POST("api/tickets/{id}/reply")
    Object replyToTicket(
            @Path("id") String id,
            @Part("Body") RequestBody body,
            @Part MultipartBody.Part attachment,
            Continuation<? super ResponseBody> continuation);

    /**
     * Paged list of tickets; getTicket below returns the detail of one ticket by id.
     */
    @GET("api/tickets")
    Object getTickets(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<Ticket>> continuation);

    /**
     * Resolves with TicketDetail, a separate type from the Ticket items in the paged list.
     */
    @GET("api/tickets/{id}")
    Object getTicket(@Path("id") String id, Continuation<? super TicketDetail> continuation);

    /**
     * Driver, carrier and shipper dashboards are separate endpoints, each resolving with its own
     * type.
     */
    @GET("api/dashboard/driver")
    Object getDriverDashboard(Continuation<? super DriverDashboard> continuation);

    /**
     * The me path names no driver id; the profile returned is the caller's own.
     */
    @GET("api/driver/me")
    Object getDriverProfile(Continuation<? super DriverProfile> continuation);

    /**
     * PUT with no driver id in the path, like getDriverProfile.
     */
    @PUT("api/driver/me/vehicle")
    Object updateDriverVehicle(@Body UpdateVehicleRequest request, Continuation<? super ResponseBody> continuation);

    @GET("api/dashboard/carrier")
    Object getCarrierDashboard(Continuation<? super CarrierDashboard> continuation);

    @GET("api/dashboard/shipper")
    Object getShipperDashboard(Continuation<? super ShipperDashboard> continuation);

    // Load board
    @GET("api/load-board")
    Object getLoadBoard(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("originCityId") String originCityId,
            @Query("destinationCityId") String destinationCityId,
            @Query("vehicleTypeId") String vehicleTypeId,
            @Query("cargoName") String cargoName,
            Continuation<? super PagedResponse<LoadBoardEntry>> continuation);

    /**
     * Resolves with LoadBoardItem, a separate type from the LoadBoardEntry items on the paged
     * board.
     */
    @GET("api/load-board/{id}")
    Object getLoadBoardItem(@Path("id") String id, Continuation<? super LoadBoardItem> continuation);

    /**
     * Viewers of a single board item, keyed by the same id that getLoadBoardItem takes.
     */
    @GET("api/load-board/{id}/viewers")
    Object getLoadViewers(@Path("id") String id, Continuation<? super LoadViewers> continuation);

    // Bookings
    @POST("api/bookings/reserve")
    Object reserveBooking(@Body ReserveBookingRequest request, Continuation<? super BookingResponse> continuation);

    /**
     * Looks up a booking by load id; getBooking below takes a booking id, and both resolve with
     * Booking.
     */
    @GET("api/bookings/by-load/{loadId}")
    Object getBookingByLoad(@Path("loadId") String loadId, Continuation<? super Booking> continuation);

    @GET("api/bookings/{id}")
    Object getBooking(@Path("id") String id, Continuation<? super Booking> continuation);

    /**
     * Plain List result with no page metadata, the same as the shipper variant below.
     */
    @GET("api/bookings/mine")
    Object getMyBookings(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super List<Booking>> continuation);

    @GET("api/bookings/shipper/mine")
    Object getShipperBookings(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super List<Booking>> continuation);

    /**
     * Each call posts one location and there is no batching, so every update is its own request.
     */
    @POST("api/bookings/{id}/location")
    Object updateBookingLocation(@Path("id") String id, @Body BookingLocationRequest request,
            Continuation<? super ResponseBody> continuation);

    /**
     * No body; starting the trip is tied only to the booking id.
     */
    @POST("api/bookings/{id}/start-trip")
    Object startTrip(@Path("id") String id, Continuation<? super ResponseBody> continuation);

    @GET("api/bookings/{id}/location-trail")
    Object getBookingLocationTrail(@Path("id") String id, Continuation<? super LocationTrail> continuation);

    @GET("api/bookings/{id}/qr")
    Object getBookingQrCode(@Path("id") String id, Continuation<? super QrCode> continuation);

    // Waybills
    @GET("api/waybills/by-booking/{bookingId}")
    Object getWaybillByBooking(@Path("bookingId") String bookingId, Continuation<? super Waybill> continuation);

    // Finance
    @GET("api/finance/wallet")
    Object getWallet(Continuation<? super Wallet> continuation);

    /**
     * Only starts a top-up and resolves with WalletTopUpResponse; the wallet itself is read
     * through getWallet.
     */
    @POST("api/finance/wallet/top-up/initiate")
    Object initiateWalletTopUp(@Body WalletTopUpRequest request,
            Continuation<? super WalletTopUpResponse> continuation);

    /**
     * Paged through the shared PagedResponse wrapper, like the other history lists.
     */
    @GET("api/finance/transactions")
    Object getFinanceTransactions(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<FinanceTransaction>> continuation);

    // Verification
    @POST("api/verification/loading/{bookingId}/qr")
    Object submitLoadingQr(@Path("bookingId") String bookingId, @Body LoadingQrRequest request,
            Continuation<? super VerificationResult> continuation);

    /**
     * Loading, unloading and return each have a QR submit, an OTP request and an OTP submit, all
     * keyed by booking id. Only the loading submits resolve with VerificationResult; the others
     * resolve with a raw body.
     */
    @POST("api/verification/loading/{bookingId}/otp")
    Object submitLoadingOtp(@Path("bookingId") String bookingId, @Body LoadingOtpRequest request,
            Continuation<? super VerificationResult> continuation);

    /**
     * Sends no body; the booking id alone identifies which loading OTP to issue.
     */
    @POST("api/verification/loading/{bookingId}/otp/request")
    Object requestLoadingOtp(@Path("bookingId") String bookingId, Continuation<? super ResponseBody> continuation);

    /**
     * Unloading and return reuse QrRequest, while loading uses its own LoadingQrRequest.
     */
    @POST("api/verification/unloading/{bookingId}/qr")
    Object submitUnloadingQr(@Path("bookingId") String bookingId, @Body QrRequest request,
            Continuation<? super ResponseBody> continuation);

    @POST("api/verification/unloading/{bookingId}/otp/request")
    Object requestUnloadingOtp(@Path("bookingId") String bookingId, Continuation<? super ResponseBody> continuation);

    /**
     * Unloading and return OTP submits share OtpCodeRequest; loading uses LoadingOtpRequest.
     */
    @POST("api/verification/unloading/{bookingId}/otp")
    Object submitUnloadingOtp(@Path("bookingId") String bookingId, @Body OtpCodeRequest request,
            Continuation<? super ResponseBody> continuation);

    /**
     * The receipt is the only part, so it must not be null: Retrofit would skip it, and OkHttp
     * refuses to build a multipart body with no parts.
     */
    @Multipart
    @POST("api/verification/unloading/{bookingId}/receipt")
    Object submitUnloadingReceipt(
            @Path("bookingId") String bookingId,
            @Part MultipartBody.Part receipt,
            Continuation<? super ResponseBody> continuation);

    @POST("api/verification/return/{bookingId}/qr")
    Object submitReturnQr(@Path("bookingId") String bookingId, @Body QrRequest request,
            Continuation<? super ResponseBody> continuation);

    @POST("api/verification/return/{bookingId}/otp/request")
    Object requestReturnOtp(@Path("bookingId") String bookingId, Continuation<? super ResponseBody> continuation);

    @POST("api/verification/return/{bookingId}/otp")
    Object submitReturnOtp(@Path("bookingId") String bookingId, @Body OtpCodeRequest request,
            Continuation<? super ResponseBody> continuation);

    /**
     * attachments is a List, so each non-null element becomes its own part; an empty list adds
     * none, and only the reason part is sent.
     */
    @Multipart
    @POST("api/verification/return/{bookingId}/declare")
    Object declareReturn(@Path("bookingId") String bookingId, @Part("reason") RequestBody reason,
            @Part List<MultipartBody.Part> attachments, Continuation<? super ResponseBody> continuation);

    /**
     * photo may be null and is then skipped, leaving conditionReport and rating as the only parts.
     */
    @Multipart
    @POST("api/verification/trip-report/{bookingId}")
    Object submitTripReport(
            @Path("bookingId") String bookingId,
            @Part("conditionReport") RequestBody conditionReport,
            @Part("rating") RequestBody rating,
            @Part MultipartBody.Part photo,
            Continuation<? super TripReportResponse> continuation);

    // Carrier dispatches and waybills
    @GET("api/carrier-portal/loads/pending")
    Object getPendingCarrierLoads(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<PendingCarrierLoad>> continuation);

    @GET("api/carrier-portal/loads/referred")
    Object getReferredCarrierLoads(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<ReferredLoad>> continuation);

    @GET("api/carrier-portal/dispatches/pending")
    Object getPendingDispatches(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<PendingDispatch>> continuation);

    /**
     * Keyed by booking id, although it sits under dispatches.
     */
    @GET("api/carrier-portal/dispatches/{bookingId}")
    Object getDispatch(@Path("bookingId") String bookingId, Continuation<? super DispatchDetail> continuation);

    /**
     * Approval resolves with BookingResponse, the same type reserveBooking returns. rejectDispatch
     * instead needs a RejectDispatchRequest body and returns a raw body.
     */
    @POST("api/carrier-portal/dispatches/{bookingId}/approve")
    Object approveDispatch(@Path("bookingId") String bookingId, Continuation<? super BookingResponse> continuation);

    @POST("api/carrier-portal/dispatches/{bookingId}/reject")
    Object rejectDispatch(@Path("bookingId") String bookingId, @Body RejectDispatchRequest request,
            Continuation<? super ResponseBody> continuation);

    @GET("api/carrier-portal/loading-orders/pending")
    Object getPendingLoadingOrders(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<LoadingOrder>> continuation);

    /**
     * As with the unloading receipt, the single document part must be non-null or the multipart
     * body cannot be built.
     */
    @Multipart
    @POST("api/carrier-portal/loading-orders/{bookingId}/document")
    Object uploadLoadingOrderDocument(
            @Path("bookingId") String bookingId,
            @Part MultipartBody.Part document,
            Continuation<? super ResponseBody> continuation);

    /**
     * Same LoadDetail type as getLoad, but read through the carrier-portal path.
     */
    @GET("api/carrier-portal/loads/{loadId}")
    Object getCarrierLoad(@Path("loadId") String loadId, Continuation<? super LoadDetail> continuation);

    @POST("api/carrier-portal/loads/{loadId}/approve")
    Object approveCarrierLoad(@Path("loadId") String loadId, Continuation<? super ResponseBody> continuation);

    /**
     * Rejection carries a RejectCarrierLoadRequest body, while approval sends none.
     */
    @POST("api/carrier-portal/loads/{loadId}/reject")
    Object rejectCarrierLoad(@Path("loadId") String loadId, @Body RejectCarrierLoadRequest request,
            Continuation<? super ResponseBody> continuation);

    @POST("api/carrier-portal/loads/{loadId}/republish-remainder")
    Object republishLoadRemainder(@Path("loadId") String loadId, Continuation<? super ResponseBody> continuation);

    /**
     * Resolves with BookingResponse, like approveDispatch.
     */
    @POST("api/carrier-portal/loads/{loadId}/dispatch-vehicle")
    Object dispatchVehicleForLoad(@Path("loadId") String loadId, @Body DispatchVehicleRequest request,
            Continuation<? super BookingResponse> continuation);

    /**
     * Reads a WaybillUploadContext for the booking; it takes the same booking id as
     * uploadWaybillDocument.
     */
    @GET("api/carrier-portal/waybills/{bookingId}/upload-context")
    Object getWaybillUploadContext(@Path("bookingId") String bookingId,
            Continuation<? super WaybillUploadContext> continuation);

    /**
     * Three file parts; any null one is skipped, but at least one must be present for the
     * multipart body to build.
     */
    @Multipart
    @POST("api/carrier-portal/waybills/{bookingId}/document")
    Object uploadWaybillDocument(
            @Path("bookingId") String bookingId,
            @Part MultipartBody.Part document,
            @Part MultipartBody.Part photo,
            @Part MultipartBody.Part signature,
            Continuation<? super ResponseBody> continuation);

    @GET("api/carrier-portal/waybills/pending")
    Object getPendingWaybills(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<PendingWaybill>> continuation);

    /**
     * Combines a driver id in the path with paging in the query.
     */
    @GET("api/carrier-portal/drivers/{driverId}/prior-loads")
    Object getDriverPriorLoads(
            @Path("driverId") String driverId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<PriorLoad>> continuation);

    @GET("api/carrier-portal/fleet/drivers")
    Object getFleetDrivers(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<FleetDriver>> continuation);

    @GET("api/carrier-portal/fleet/drivers/{driverId}")
    Object getFleetDriver(@Path("driverId") String driverId, Continuation<? super FleetDriverDetail> continuation);

    /**
     * Same driver id and paging pattern as getDriverPriorLoads, but for waybills.
     */
    @GET("api/carrier-portal/drivers/{driverId}/prior-waybills")
    Object getDriverPriorWaybills(
            @Path("driverId") String driverId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<PriorWaybill>> continuation);

    // Notifications
    @POST("api/notifications/devices/capabilities")
    Object registerDeviceCapabilities(@Body DeviceCapabilities request,
            Continuation<? super ResponseBody> continuation);

    /**
     * Separate from the capabilities call above; each call posts its own body type.
     */
    @POST("api/notifications/devices")
    Object registerDevice(@Body DeviceRegistration request, Continuation<? super ResponseBody> continuation);

    @POST("api/notifications/feedback")
    Object submitFeedback(@Body FeedbackRequest request, Continuation<? super ResponseBody> continuation);

    /**
     * Resolves with only an UnreadCount, without loading any inbox items.
     */
    @GET("api/notifications/inbox/unread-count")
    Object getUnreadNotificationCount(Continuation<? super UnreadCount> continuation);

    @GET("api/notifications/inbox")
    Object getNotificationInbox(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<NotificationItem>> continuation);

    /**
     * Marks one item by id; the read-all call below needs no id.
     */
    @POST("api/notifications/inbox/{id}/read")
    Object markNotificationRead(@Path("id") String id, Continuation<? super ResponseBody> continuation);

    @POST("api/notifications/inbox/read-all")
    Object markAllNotificationsRead(Continuation<? super ResponseBody> continuation);

    // Account
    @GET("api/account/me")
    Object getAccount(Continuation<? super Account> continuation);

    @PUT("api/account/me")
    Object updateAccountProfile(@Body UpdateAccountRequest request, Continuation<? super ResponseBody> continuation);

    @POST("api/account/change-password")
    Object changePassword(@Body ChangePasswordRequest request, Continuation<? super ResponseBody> continuation);

    /**
     * Resolves with OtpResponse, like the login OTP request; confirmMobileChange is the matching
     * second call.
     */
    @POST("api/account/mobile/change/request")
    Object requestMobileChange(@Body MobileChangeRequest request, Continuation<? super OtpResponse> continuation);

    @POST("api/account/mobile/change/confirm")
    Object confirmMobileChange(@Body ConfirmMobileChangeRequest request,
            Continuation<? super ResponseBody> continuation);

    @GET
    @Streaming
    Object fetchFromUrl(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * Paged through PagedResponse, like the other history lists.
     */
    @GET("api/account/login-history")
    Object getLoginHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            Continuation<? super PagedResponse<LoginHistoryItem>> continuation);
}
