/*
 * Suspending Retrofit calls for trips and their notes. The note and open-graph calls use
 * /a/api/trips/v3 routes with a 403 session-error-check header. The fetch, edit, delete and hide
 * calls use /trips/json/v3 routes and carry a header that names a result-pattern class instead;
 * mergeTrip carries that header too.
 */
package trips.api2

import com.pelratra.android.trips.models.OpenGraphResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TripApi {

    @POST("/a/api/trips/v3/{tripId}/notes")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun createTripNote(
        @Path("tripId") tripId: String,
        @Body newNote: TripNote,
    ): TripNote

    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/delete/trip")
    suspend fun deleteTrip(@FieldMap parameters: Map<String, String>): TripSummariesAndDetailsResponse

    /**
     * Returns nothing, so success means only that the call completed without throwing.
     */
    @DELETE("/a/api/trips/v3/{tripId}/notes/{noteId}")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun deleteTripNote(
        @Path("tripId") tripId: String,
        @Path("noteId") noteId: String,
    )

    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/edit/trip")
    suspend fun editTrip(@FieldMap parameters: Map<String, String>): TripSummariesAndDetailsResponse

    @PUT("/a/api/trips/v3/{tripId}/notes/{noteId}")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun editTripNote(
        @Path("tripId") tripId: String,
        @Path("noteId") noteId: String,
        @Body note: TripNote,
    ): TripNote

    @GET("/a/api/trips/v3/openGraphData")
    @Headers("x-kayak-session-error-check: 403")
    suspend fun getOpenGraphData(@Query("url") url: String): OpenGraphResponse

    /**
     * This fetches a trip but is a form POST: tripId goes in the path and the extra parameters go
     * in the body.
     */
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/trips/json/v3/{tripId}")
    suspend fun getTrip(
        @Path("tripId") tripId: String,
        @FieldMap parameters: Map<String, String>,
    ): TripDetailsResponse

    /**
     * Unlike the other trip calls, this takes the encoded trip id as a query parameter, not a path
     * segment.
     */
    @GET("/trips/json/v3/shareTrip/remove")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    suspend fun hideSharedTrip(@Query("encodedTripId") tripId: String): TripSummariesAndDetailsResponse

    /**
     * The wire field names oldTripID and newTripID differ in case from the Kotlin parameters and
     * must stay as written.
     */
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @POST("/a/api/trips/v3/merge/trip")
    suspend fun mergeTrip(
        @Field("oldTripID") oldTripId: String,
        @Field("newTripID") newTripId: String,
    ): TripSummariesAndDetailsResponse
}
