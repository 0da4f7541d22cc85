/*
 * Pairs a flight poll response with its transit event details.
 */
package timeline

import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.trips.models.details.events.TransitDetails

data class FlightResponseParam(
    override val response: FlightPollResponse,
    override val eventDetails: TransitDetails,
) : PollParam
