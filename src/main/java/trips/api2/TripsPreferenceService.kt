/*
 * Retrofit suspend endpoints for the user's trips preferences: the overview and notification
 * switches, booking receipt senders, new-trip shares, addresses that share trips with the user,
 * flight status alert phones, the calendar feed and two one-off calls. Each call suspends until
 * the body is parsed into its declared type, and a non-2xx status is thrown as Retrofit's
 * HttpException. Writes in an area return the same type as that area's read. Most calls carry the
 * session-error-check header. The two shares-with-me calls, resendConfirmationEmail and
 * removeExpiredSubscription carry none.
 */
package trips.api2

import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.preferences.BookingReceiptSendersResponse
import com.pelratra.android.trips.models.preferences.EmailAddressList
import com.pelratra.android.trips.models.preferences.FlightStatusAlertsResponse
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.models.preferences.ResendConfirmationEmailResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The trips preferences endpoints; every call carries the trips session-error-check header.
 */
interface TripsPreferenceService {

    /**
     * The overview type also comes back from emailSyncRejected and from the all-trips
     * notifications switch.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/trips/json/v3/prefs/overview")
    suspend fun getOverview(): PreferencesOverviewResponse

    /**
     * A POST with no body and no query values.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/emailSyncRejected")
    suspend fun emailSyncRejected(): PreferencesOverviewResponse

    /**
     * Applies to all trips, and the Boolean is sent as true or false in the query.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/notifications")
    suspend fun updateTripsNotificationsSetting(@Query("enabled") enabled: Boolean): PreferencesOverviewResponse

    /**
     * Retrofit refuses a null path value, so a null encodedTripId fails before any request is
     * sent; the answer is that trip's details.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/notifications/{tripId}")
    suspend fun updateTripNotificationsSetting(
        @Path("tripId") encodedTripId: String?,
        @Query("enabled") enabled: Boolean
    ): TripDetailsResponse

    /**
     * The add and delete calls below return this same sender list type.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/trips/json/v3/prefs/receiptSenders")
    suspend fun getBookingReceiptSenders(): BookingReceiptSendersResponse

    /**
     * Retrofit leaves a null query value out, so a null email is sent with no email parameter.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/receiptSenders/add")
    suspend fun addBookingReceiptSender(@Query("email") email: String?): BookingReceiptSendersResponse

    /**
     * Handles a null email the same way as the add call.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/receiptSenders/delete")
    suspend fun deleteBookingReceiptSender(@Query("email") email: String?): BookingReceiptSendersResponse

    /**
     * Add, update and delete below all return this share list type.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/trips/json/v3/prefs/newTripShares")
    suspend fun getNewTripShareList(): NewTripSharesResponse

    /**
     * Answers with a TripsResponse, not a preferences type.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/calendarFeed/reset")
    suspend fun resetTripsCalendarFeed(): TripsResponse

    /**
     * enabled is a primitive, so it is always sent, even when email is null.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/newTripShares/add")
    suspend fun addNewTripShare(@Query("email") email: String?, @Query("enabled") isEnabled: Boolean): NewTripSharesResponse

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/newTripShares/update")
    suspend fun updateNewTripShare(@Query("email") email: String?, @Query("enabled") isEnabled: Boolean): NewTripSharesResponse

    /**
     * Delete still sends an enabled value alongside the email.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/newTripShares/delete")
    suspend fun deleteNewTripShare(@Query("email") email: String?, @Query("enabled") isEnabled: Boolean): NewTripSharesResponse

    /**
     * Sent without the session-error-check header, as is the delete below.
     */
    @GET("/trips/json/v3/prefs/sharesWithMe")
    suspend fun sharesTripsWithMe(): EmailAddressList

    /**
     * notify is always sent, and the response is again an email address list.
     */
    @POST("/trips/json/v3/prefs/sharesWithMe/delete")
    suspend fun deleteEmailThatSharesTripsWithMe(
        @Query("email") email: String?,
        @Query("notify") shouldNotify: Boolean
    ): EmailAddressList

    /**
     * Every phone call below returns this alerts type too.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/trips/json/v3/prefs/flightStatusAlerts")
    suspend fun getFlightStatusAlerts(): FlightStatusAlertsResponse

    /**
     * A null countryCode is left out of the query.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/phone/add")
    suspend fun addPhone(
        @Query("phoneNumber") phoneNumber: String?,
        @Query("countryCode") countryCode: String?,
        @Query("type") type: String?
    ): FlightStatusAlertsResponse

    /**
     * primary is always sent, while a null phoneNumber, countryCode or type is left out of the
     * query.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/phone/update")
    suspend fun updatePhone(
        @Query("phoneNumber") phoneNumber: String?,
        @Query("countryCode") countryCode: String?,
        @Query("primary") isPrimary: Boolean,
        @Query("type") type: String?
    ): FlightStatusAlertsResponse

    /**
     * The code goes with the number it confirms, both as query values.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/phone/confirm")
    suspend fun confirmPhone(
        @Query("phoneNumber") phoneNumber: String?,
        @Query("confirmationCode") confirmationCode: String?
    ): FlightStatusAlertsResponse

    /**
     * Only the number is sent.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/phone/resend")
    suspend fun resendPhoneConfirmation(@Query("phoneNumber") phoneNumber: String?): FlightStatusAlertsResponse

    /**
     * Deletes by number; a null number is left out of the query.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/prefs/phone/delete")
    suspend fun deletePhone(@Query("phoneNumber") phoneNumber: String?): FlightStatusAlertsResponse

    /**
     * Carries no session-error-check header and returns its own response type.
     */
    @POST("/trips/json/v3/prefs/resendConfirmation")
    suspend fun resendConfirmationEmail(@Query("email") email: String?): ResendConfirmationEmailResponse

    /**
     * Also sent without the header, and the answer is a TripsResponse.
     */
    @POST("/trips/json/v3/prefs/inbox/removeExpired")
    suspend fun removeExpiredSubscription(@Query("inboxSubscriptionId") inboxSubscriptionId: String?): TripsResponse
}
