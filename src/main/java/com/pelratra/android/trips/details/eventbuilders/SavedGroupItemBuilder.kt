/*
 * Builds exactly one saved-events timeline item for a group event. It resolves the group's event
 * ids to their details from the trip and wraps them with price-update data, editability and the
 * day timestamp. It then runs the price updater on the item and collapses the item when its day is
 * in the collapsed set.
 */
package com.pelratra.android.trips.details.eventbuilders

import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.details.TimelinePriceUpdater
import com.pelratra.android.trips.details.items.timeline.SavedEventsTimelineItem
import com.pelratra.android.trips.details.items.timeline.TimelineItem

class SavedGroupItemBuilder(private val priceUpdater: TimelinePriceUpdater) : ItemBuilder {
    override fun build(context: TimelineItemCreationContext): List<TimelineItem> {
        val events = TripUtils
            .getEventDetailsList(context.eventFragment.savedGroupEventIds, context.tripDetails.eventDetails)
        val savedEventsTimelineItem = SavedEventsTimelineItem(
            events, context.priceUpdateResponses, context.priceUpdateStatus,
            context.tripDetails.isEditable, context.dateTimestamp
        )
        // A null response map is passed to the updater as an empty map, while the item itself
        // keeps the original nullable value.
        priceUpdater.updatePrice(
            savedEventsTimelineItem, context.priceUpdateStatus,
            context.priceUpdateResponses ?: emptyMap()
        )
        // This step only ever collapses the item; when the timestamp is absent from the set,
        // isExpanded keeps the item's own default.
        if (context.collapsedWatchedItemsGroupTimestamps.contains(savedEventsTimelineItem.dateTimestamp)) {
            savedEventsTimelineItem.isExpanded = false
        }
        return listOf<TimelineItem>(savedEventsTimelineItem)
    }
}
