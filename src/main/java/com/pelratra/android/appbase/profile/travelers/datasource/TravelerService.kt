package com.pelratra.android.appbase.profile.travelers.datasource

import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenityChoice
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerFlightPreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrieves, edits, deletes and creates travelers assigned to the current user.
 */
interface TravelerService {

    @GET("/i/api/account/traveler/v1/?knownTravelerNumberApiVersion=v2")
    @Headers("x-kayak-session-error-check: iris")
    fun listTravelers(): Single<ListTravelersResponse>

    /**
     * Retrieve the travelers preferred hotel amenity choices
     */
    @GET("/i/api/account/hotelpreferences/v1/")
    @Headers("x-kayak-session-error-check: iris")
    fun listTravelerHotelAmenities(): Single<List<HotelAmenityChoice>>

    /**
     * Retrieves the traveler’s preferred flight choices.
     */
    @GET("/i/api/account/flightpreferences/v1/{savedTravelerId}")
    @Headers("x-kayak-session-error-check: iris")
    fun getTravelerFlightPreference(@Path("savedTravelerId") savedTravelerId: String): Single<TravelerFlightPreference>

    /**
     * Retrieves the traveler’s preferred car type
     */
    @GET("/i/api/account/carpreferences/v1/")
    @Headers("x-kayak-session-error-check: iris")
    fun getTravelerCarType(): Single<TravelerCarTypeResponse>

    /**
     * Retrieves a list of emergency contacts.
     */
    @GET("/i/api/account/emergency/v1/contacts")
    @Headers("x-kayak-session-error-check: iris")
    fun listEmergencyContacts(): Single<ListEmergencyContactsResponse>

    /**
     * Deletes all emergency contacts.
     */
    @DELETE("/i/api/account/emergency/v1/contacts")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteEmergencyContacts(): Completable

    /**
     * Create or update a list of emergency contacts.
     */
    @POST("/i/api/account/emergency/v1/contacts")
    @Headers("x-kayak-session-error-check: iris")
    fun updateEmergencyContacts(@Body contacts: List<EmergencyContact>): Completable

    /**
     * Lists all the current user's passports
     */
    @GET("/i/api/account/traveldocument/v2/passports")
    @Headers("x-kayak-session-error-check: iris")
    fun listTravelerPassports(): Single<ListPassportsResponse>

    /**
     * Updates the list of passports.
     */
    @POST("/i/api/account/traveldocument/v2/passports")
    @Headers("x-kayak-session-error-check: iris")
    fun updatePassports(@Body request: UpdatePassportsRequest): Completable

    /**
     * Deletes a passport from the current user’s list of passports.
     */
    @DELETE("/i/api/account/traveldocument/v2/passport/{passportId}")
    @Headers("x-kayak-session-error-check: iris")
    fun deletePassport(@Path("passportId") passportId: String): Completable

    /**
     * Add a traveler to a user ( create )
     */
    @POST("/i/api/account/traveler/v1/?knownTravelerNumberApiVersion=v2")
    @Headers("x-kayak-session-error-check: iris")
    fun addTraveler(@Body traveler: Traveler): Single<Traveler>

    /**
     * Updates a traveler’s profile information.
     */
    @PUT("/i/api/account/traveler/v1/{travelerId}?knownTravelerNumberApiVersion=v2")
    @Headers("x-kayak-session-error-check: iris")
    fun saveTraveler(
        @Path("travelerId") travelerId: String,
        @Body traveler: Traveler,
    ): Single<Traveler>

    /**
     * Deletes a traveler from the user’s profile.
     */
    @DELETE("/i/api/account/traveler/v1/{travelerId}")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteTraveler(@Path("travelerId") travelerId: String): Single<ListTravelersResponse>

    /**
     * Deletes a loyalty program from a traveler’s profile.
     */
    @DELETE("/i/api/account/traveler/v1/loyaltyPrograms/{travelerId}/{loyaltyProgramCode}")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteLoyaltyProgram(
        @Path("travelerId") travelerId: String,
        @Path("loyaltyProgramCode") loyaltyProgramCode: String,
    ): Single<Traveler>
}
