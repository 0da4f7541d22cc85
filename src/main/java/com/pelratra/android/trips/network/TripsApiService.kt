/*
 * Declares the Retrofit endpoints for polling and updating trips, booking and deleting trip
 * events, and the save-for-later flow. The first two return RxJava Singles; the rest are suspend
 * functions that Retrofit completes with the parsed body and that throw on a non-2xx status. All
 * endpoints but one carry the same session error-check header naming a trips session pattern
 * class. Path segments and query values are sent as given.
 */
package com.pelratra.android.trips.network

import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse
import com.pelratra.android.trips.model.responses.PriceUpdateResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.requests.SearchIdsToResultIds
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripsApiService {

    // region Trips List (V3)

    /**
     * Used to get a trip's list of items to be periodically updated.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/poll/{tripId}")
    fun poll(@Path("tripId") encodedTripId: String, @Body updateResponse: SearchIdsToResultIds): Single<PriceUpdateResponse>

    /**
     * Used to start a trip's update process.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/update/{tripId}")
    fun startUpdate(@Path("tripId") encodedTripId: String): Single<PriceUpdateResponse>

    // endregion

    // region Events (V3)

    /**
     * Marks an event as booked in a trip.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/booked")
    suspend fun markAsBooked(
        @Query("encodedTripId") tripId: String?,
        @Query("tripEventId") tripEventId: String?,
        @Query("confNumber") confirmationNumber: String?
    ): TripDetailsResponse

    /**
     * Deletes the given events from a trip.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/delete/events/{tripId}")
    suspend fun deleteEvents(
        @Path("tripId") tripId: String,
        @Body tripEventIds: List<Int>
    ): TripSummariesAndDetailsResponse

    // endregion

    // region Saved for later

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("a/api/trips/v3/save")
    suspend fun save(
        @Query("searchId") searchId: String?,
        @Query("resultId") resultId: String?
    ): TripSummariesAndDetailsResponse

    /**
     * Overload that also takes a target trip id and name; it posts to a different path from the
     * other save and carries no session error-check header.
     */
    @POST("/trips/json/v3/save")
    suspend fun save(
        @Query("tripId") tripId: String?,
        @Query("tripName") tripName: String?,
        @Query("searchId") searchId: String?,
        @Query("resultId") resultId: String?
    ): TripSummariesAndDetailsResponse

    /**
     * Shares its path with the tripEventId overload below; the two differ only in which query
     * parameters identify the saved event.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/a/api/trips/v3/deleteSavedEvent")
    suspend fun deleteEvent(
        @Query("searchId") searchId: String?,
        @Query("resultId") resultId: String?
    ): TripSummariesAndDetailsResponse

    /**
     * Deletes a saved event by its trip event id.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/a/api/trips/v3/deleteSavedEvent")
    suspend fun deleteEvent(
        @Query("tripEventId") tripEventId: String,
    ): TripSummariesAndDetailsResponse

    /**
     * The only GET endpoint; like the other saved-for-later calls it identifies the result by
     * searchId and resultId query parameters.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/a/api/trips/v3/isSaved")
    suspend fun isResultSaved(
        @Query("searchId") searchId: String?,
        @Query("resultId") resultId: String?
    ): IsResultSavedResponse

    // endregion

}
