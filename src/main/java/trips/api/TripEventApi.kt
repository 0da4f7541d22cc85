package trips.api

import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import hj.c_2
import hj.d_2
import hj.e_2
import hj.k_2
import hj.o_2
import hj.s_2

interface TripEventApi {

    /**
     * Every endpoint here carries the same session-error-check header naming the trips result
     * pattern.
     */
    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @e_2
    @o_2("/trips/json/v3/delete/event")
    suspend fun deleteTripEvent(
        @d_2 parameters: Map<String, String>,
    ): TripDetailsResponse

    /**
     * eventType fills the {type} path segment, so it chooses which edit endpoint is called.
     */
    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @e_2
    @o_2("/trips/json/v3/edit/{type}")
    suspend fun editTripEvent(
        @s_2("type") eventType: String,
        @d_2 parameters: Map<String, String>,
    ): TripSummariesAndDetailsResponse

    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @e_2
    @o_2("/trips/json/v3/edit/travelers")
    suspend fun editTravelers(
        @c_2("tripEventId") tripEventId: String,
        @c_2("name") names: List<String>,
        @c_2("ticketNumber") ticketNumbers: List<String>,
        @c_2("loyaltyNumber") loyaltyNumbers: List<String>,
    ): TripDetailsResponse

    /**
     * Unlike the others, this path is under /a/api and takes the event id as an Int. legNum may be
     * null.
     */
    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @e_2
    @o_2("/a/api/trips/v3/move/event")
    suspend fun moveEvent(
        @c_2("eventID") tripEventId: Int,
        @c_2("newTripID") newTripID: String,
        @c_2("newTripName") newTripName: String,
        @c_2("legnum") legNum: Int?,
    ): TripEventMoveResponse
}
