/*
 * Pairs any poll response with any event details for default mapping.
 */
package timeline

import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.models.details.events.EventDetails

data class DefaultResponseParam(
    override val response: StreamingPollResponse,
    override val eventDetails: EventDetails,
) : PollParam
