/*
 * Wraps a poll response and its event details in the typed param that the dispatch mapper routes
 * on.
 */
package timeline

import com.pelratra.android.search.hotels.model.HotelPollResponse
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.TransitDetails

fun Pair<StreamingPollResponse, EventDetails>.toAnyVerticalParam(): PollParam {
    val response = first
    val details = second
    // Both halves must match one vertical, so a FlightPollResponse paired with HotelDetails, for
    // example, fails every typed branch and becomes a DefaultResponseParam; branches are checked
    // top to bottom.
    return when {
        response is FlightPollResponse && details is TransitDetails -> FlightResponseParam(response, details)
        response is HotelPollResponse && details is HotelDetails -> HotelResponseParam(response, details)
        response is CarPollResponse && details is CarRentalDetails -> CarResponseParam(response, details)
        else -> DefaultResponseParam(response, details)
    }
}
