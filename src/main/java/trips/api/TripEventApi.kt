/*
 * Retrofit service for trip events. Each suspend function sends a form-encoded POST and returns
 * the parsed response body. All four functions carry the same session-error-check header, which
 * names a result pattern class for an interceptor to apply.
 */
package trips.api

import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TripEventApi {

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @FormUrlEncoded
    @POST("/trips/json/v3/delete/event")
    suspend fun deleteTripEvent(
        @FieldMap parameters: Map<String, String>,
    ): TripDetailsResponse

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @FormUrlEncoded
    @POST("/trips/json/v3/edit/{type}")
    suspend fun editTripEvent(
        @Path("type") eventType: String,
        @FieldMap parameters: Map<String, String>,
    ): TripSummariesAndDetailsResponse

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @FormUrlEncoded
    @POST("/trips/json/v3/edit/travelers")
    suspend fun editTravelers(
        @Field("tripEventId") tripEventId: String,
        @Field("name") names: List<String>,
        @Field("ticketNumber") ticketNumbers: List<String>,
        @Field("loyaltyNumber") loyaltyNumbers: List<String>,
    ): TripDetailsResponse

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @FormUrlEncoded
    @POST("/a/api/trips/v3/move/event")
    suspend fun moveEvent(
        @Field("eventID") tripEventId: Int,
        @Field("newTripID") newTripID: String?,
        @Field("newTripName") newTripName: String?,
        @Field("legnum") legNum: Int?,
    ): TripEventMoveResponse
}
