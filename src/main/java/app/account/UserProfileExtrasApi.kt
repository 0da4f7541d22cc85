/*
 * Declares a Retrofit service for account settings: data-sharing consent, secondary airports,
 * preferred and avoided airlines, booking providers and hotel chains, saved places, email change
 * and the account phone number. Retrofit builds the implementation from the annotations. Each
 * method returns either an RxJava Single that emits the decoded response body or a Completable
 * that only signals success or failure, and no request is sent until the returned value is
 * subscribed. Every endpoint except the two email-change calls sends the session-error-check
 * header.
 */
package app.account

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import request.model.AirlinesResponse
import request.model.AirportsResponse
import request.model.BookingProvidersResponse
import request.model.BookingSitesResponse
import request.model.DataSharingOptionsRequest
import request.model.DataSharingOptionsResponse
import request.model.DataSharingOptOutRequest
import request.model.DataSharingPrivacyUrlResponse
import request.model.EditEmailRequest
import request.model.EmailResponse
import request.model.HotelChainsResponse
import request.model.PhoneNumberRequest
import request.model.PhoneNumberResponse
import request.model.PhoneVerificationRequest
import request.model.PlaceSelection
import request.model.PlacesResponse
import request.model.VerifyChangeEmailRequest

/**
 * Account profile and preference endpoints.
 */
interface UserProfileExtrasApi {

    /**
     * This path serves reads through GET and updates through PUT below, and both decode a
     * DataSharingOptionsResponse.
     */
    @Headers("x-kayak-session-error-check: iris")
    @GET("/i/api/account/dataSharing/v1/")
    fun getDataSharingOptions(): Single<DataSharingOptionsResponse>

    @Headers("x-kayak-session-error-check: iris")
    @PUT("/i/api/account/dataSharing/v1/")
    fun updateDataSharingOptions(
        @Body request: DataSharingOptionsRequest
    ): Single<DataSharingOptionsResponse>

    /**
     * The optOut path takes a PUT with a DataSharingOptOutRequest body here and a GET for the
     * privacy URL below; the PUT yields nothing beyond completion.
     */
    @Headers("x-kayak-session-error-check: iris")
    @PUT("/i/api/account/dataSharing/v1/optOut")
    fun allowDataSharing(
        @Body request: DataSharingOptOutRequest
    ): Completable

    @GET("/i/api/account/dataSharing/v1/optOut")
    @Headers("x-kayak-session-error-check: iris")
    fun getDataSharingPrivacyUrl(): Single<DataSharingPrivacyUrlResponse>

    /**
     * The airportCodeList query carries the single code string passed in. The POST here and the
     * DELETE below share this path and differ only by HTTP method.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/airport/secondaryAirports")
    fun addPreferredSecondaryAirport(@Query("airportCodeList") airportCode: String): Completable

    @Headers("x-kayak-session-error-check: iris")
    @DELETE("/i/api/account/preferences/v1/airport/secondaryAirports")
    fun deleteSecondaryAirport(@Query("airportCodeList") airportCode: String): Completable

    @GET("/i/api/account/preferences/v1/airport/secondaryAirports")
    @Headers("x-kayak-session-error-check: iris")
    fun getPreferredSecondaryAirports(): Single<AirportsResponse>

    /**
     * Suggested airports decode into the same AirportsResponse type as the saved list.
     */
    @GET("/i/api/account/preferences/v1/airport/suggestedAirports")
    @Headers("x-kayak-session-error-check: iris")
    fun getSuggestedSecondaryAirports(): Single<AirportsResponse>

    /**
     * Adds use the plural query name preferences, while deleteAirline uses the singular
     * preference. The avoid or preferred path segment selects the endpoint.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/airline/avoid")
    fun addAvoidedAirline(@Query("preferences") airlineName: String): Completable

    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/airline/preferred")
    fun addPreferredAirline(@Query("preferences") airlineId: String): Completable

    /**
     * Removal targets the base airline path with no avoid or preferred segment, so this one method
     * serves both lists.
     */
    @DELETE("/i/api/account/preferences/v1/airline")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteAirline(@Query("preference") airlineId: String): Completable

    @GET("/i/api/account/preferences/v1/airline/suggested")
    @Headers("x-kayak-session-error-check: iris")
    fun getSuggestedAirlines(): Single<AirlinesResponse>

    @GET("/i/api/account/preferences/v1/airline/avoid")
    @Headers("x-kayak-session-error-check: iris")
    fun getAvoidedAirlines(): Single<AirlinesResponse>

    @GET("/i/api/account/preferences/v1/airline/preferred")
    @Headers("x-kayak-session-error-check: iris")
    fun getPreferredAirlines(): Single<AirlinesResponse>

    /**
     * Booking-provider paths, and hotel-chain paths from removeHotelChain on, have no leading
     * slash. Retrofit resolves such a path against the base URL's path rather than the host root,
     * so both forms reach the same endpoint only when that base path is the root.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/account/preferences/v1/booking_provider/avoid")
    fun addAvoidedBookingProvider(@Query("preferences") bookingProviderId: String): Completable

    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/account/preferences/v1/booking_provider/preferred")
    fun addPreferredBookingProvider(@Query("preferences") bookingProviderId: String): Completable

    @DELETE("i/api/account/preferences/v1/booking_provider")
    @Headers("x-kayak-session-error-check: iris")
    fun removeBookingProvider(@Query("preference") bookingProviderId: String): Completable

    /**
     * Suggestions come from the sources endpoint and decode as BookingProvidersResponse. That type
     * differs from the BookingSitesResponse returned by the avoided and preferred lists.
     */
    @GET("i/api/account/preferences/v1/booking_provider/sources")
    @Headers("x-kayak-session-error-check: iris")
    fun getSuggestedBookingProviders(): Single<BookingProvidersResponse>

    @GET("i/api/account/preferences/v1/booking_provider/avoid")
    @Headers("x-kayak-session-error-check: iris")
    fun getAvoidedBookingProviders(): Single<BookingSitesResponse>

    @GET("i/api/account/preferences/v1/booking_provider/preferred")
    @Headers("x-kayak-session-error-check: iris")
    fun getPreferredBookingProviders(): Single<BookingSitesResponse>

    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/hotel_chain/avoid")
    fun addAvoidedHotelChain(@Query("preferences") hotelChainId: String): Completable

    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/hotel_chain/preferred")
    fun addPreferredHotelChain(@Query("preferences") hotelChainId: String): Completable

    /**
     * As with airlines and booking providers, removal uses the singular preference query on the
     * shared base path.
     */
    @DELETE("i/api/account/preferences/v1/hotel_chain")
    @Headers("x-kayak-session-error-check: iris")
    fun removeHotelChain(@Query("preference") hotelChainId: String): Completable

    @GET("i/api/account/preferences/v1/hotel_chain/suggested")
    @Headers("x-kayak-session-error-check: iris")
    fun getSuggestedHotelChains(): Single<HotelChainsResponse>

    @GET("i/api/account/preferences/v1/hotel_chain/avoid")
    @Headers("x-kayak-session-error-check: iris")
    fun getAvoidedHotelChains(): Single<HotelChainsResponse>

    @GET("i/api/account/preferences/v1/hotel_chain/preferred")
    @Headers("x-kayak-session-error-check: iris")
    fun getPreferredHotelChains(): Single<HotelChainsResponse>

    // Places Preferences
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/account/preferences/v1/places")
    fun addPlace(@Body request: PlaceSelection): Completable

    /**
     * Edit and delete identify a place by the placeType and locationId path segments, which
     * Retrofit URL-encodes. Edit also sends a PlaceSelection body, the same type addPlace posts.
     */
    @Headers("x-kayak-session-error-check: iris")
    @PUT("/i/api/account/preferences/v1/places/{placeType}/{locationId}")
    fun editPlace(
        @Path("placeType") placeType: String,
        @Path("locationId") locationId: String,
        @Body request: PlaceSelection
    ): Completable

    @DELETE("/i/api/account/preferences/v1/places/{placeType}/{locationId}")
    @Headers("x-kayak-session-error-check: iris")
    fun deletePlace(
        @Path("placeType") placeType: String,
        @Path("locationId") locationId: String,
    ): Completable

    @GET("/i/api/account/preferences/v1/places")
    @Headers("x-kayak-session-error-check: iris")
    fun getPlaces(): Single<PlacesResponse>

    // Change Email
    @POST("/i/api/account/profile/v1/email/change")
    fun editEmailAddress(@Body request: EditEmailRequest): Single<EmailResponse>

    /**
     * The call completes with no body, so a rejected code surfaces only as an error from the
     * Completable.
     */
    @POST("/i/api/account/profile/v1/email/verify")
    fun verifyEditEmailAddressVerificationCode(@Body request: VerifyChangeEmailRequest): Completable

    // Account Phone Number
    @GET("/i/api/account/profile/v1/phone")
    @Headers("x-kayak-session-error-check: iris")
    fun getPhoneNumber(): Single<PhoneNumberResponse>

    /**
     * Updating sends a PhoneVerificationRequest, while sendPhoneConfirmationCode takes a different
     * type, PhoneNumberRequest.
     */
    @Headers("x-kayak-session-error-check: iris")
    @PUT("/i/api/account/profile/v1/phone")
    fun updatePhoneNumber(@Body request: PhoneVerificationRequest): Completable

    /**
     * The call takes no parameters, so the request names no number or account.
     */
    @DELETE("/i/api/account/profile/v1/phone")
    @Headers("x-kayak-session-error-check: iris")
    fun deletePhoneNumber(): Completable

    /**
     * This is a PUT with no request body that signals only completion.
     */
    @Headers("x-kayak-session-error-check: iris")
    @PUT("/i/api/account/profile/v1/resendConfirmationEmail")
    fun resendConfirmationEmail(): Completable

    @Headers("x-kayak-session-error-check: iris")
    // Sends a confirmation code for account phone number edits
    @POST("/i/api/account/profile/v1/phone/confirmation/send")
    fun sendPhoneConfirmationCode(@Body request: PhoneNumberRequest): Completable
}
