/*
 * Sealed input for timeline mapping, holding a poll response with its event details.
 */
package timeline

import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.models.details.events.EventDetails

sealed interface PollParam {
    val response: StreamingPollResponse
    val eventDetails: EventDetails
}
