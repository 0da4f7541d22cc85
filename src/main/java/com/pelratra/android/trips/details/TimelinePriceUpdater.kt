package com.pelratra.android.trips.details

import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.items.timeline.SavedEventsTimelineItem
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem
import com.pelratra.android.trips.details.items.timeline.TimelineMarker
import timeline.TimelineItemDispatchMapper
import timeline.toAnyVerticalParam

/**
 * Used to update `TimelineItem`s that can contain other `TimelineItem`s.
 */
class TimelinePriceUpdater(
    private val responseMapper: TimelineItemDispatchMapper,
) {

    /**
     * Only cart checkout cards and saved-event items are handled. Any other marker throws
     * UnsupportedOperationException instead of being skipped.
     */
    fun updatePrice(item: TimelineMarker, priceUpdateStatus: TripStepStatus?, priceUpdateResponses: Map<Int, StreamingPollResponse?>) {
        when (item) {
            is TimelineCartCheckoutCardItem -> updatePrice(item, priceUpdateStatus, priceUpdateResponses)
            is SavedEventsTimelineItem -> item.setPriceUpdate(priceUpdateStatus, priceUpdateResponses)
            else -> throw UnsupportedOperationException("Type is unsupported: $item")
        }
    }

    /**
     * Sets the price update status on every [TimelineEventItem] within a [TimelineCartCheckoutCardItem], as well
     * as any updated fare information included in [priceUpdateResponses].
     */
    private fun updatePrice(cardItem: TimelineCartCheckoutCardItem, priceUpdateStatus: TripStepStatus?, priceUpdateResponses: Map<Int, StreamingPollResponse?>) {
        // Only TimelineEventItem children are updated. Other child types in the card are left
        // unchanged.
        val priceUpdateItems = cardItem.items.filterIsInstance<TimelineEventItem>()

        for (eventItem in priceUpdateItems) {
            // Set the price update status on each item.
            eventItem.priceUpdateStatus.value = priceUpdateStatus

            // Attempt to grab the pollResponse for the respective item. If found, map it to the corresponding
            // handler type and set the result on the item.
            val eventDetails = eventItem.eventDetails
            // Responses are keyed by trip event id. A missing key or a null value leaves the
            // item's current poll response unchanged, while its status is still overwritten.
            val pollResponse = priceUpdateResponses[eventDetails.tripEventId]

            if (pollResponse != null) {
                // The response is paired with its event details before going through the dispatch
                // mapper.
                val handlerType = (pollResponse to eventDetails).toAnyVerticalParam()
                val handlerResponse = responseMapper.map(handlerType)
                eventItem.pollResponse.value = handlerResponse
            }
        }
    }
}
