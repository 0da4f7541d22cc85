/*
 * Pairs a hotel poll response with its hotel event details.
 */
package timeline

import com.pelratra.android.search.hotels.model.HotelPollResponse
import com.pelratra.android.trips.models.details.events.HotelDetails

data class HotelResponseParam(
    override val response: HotelPollResponse,
    override val eventDetails: HotelDetails,
) : PollParam
