/*
 * Turns one trip day into a flat, ordered list of timeline items. Each fragment gets a creation
 * context and is built by the composite builder. Its items are framed by any city-stop items keyed
 * before or after it, then by a divider. Finally, every item that supports a sticky header is
 * pointed at the single header created for this day.
 */
package com.pelratra.android.trips.details.eventbuilders

import app.trips.timeline.EventTiming
import app.trips.timeline.TimelineDivider
import app.trips.timeline.TimelineSize
import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.delegates.MultipleDayEventIdsFinder
import com.pelratra.android.trips.details.items.timeline.TimelineItem
import com.pelratra.android.trips.details.items.timeline.TimelineItemBase
import timeline2.CityStopItemFactory

class TripDayItemsBuilder(
    private val compositeItemBuilder: CompositeItemBuilder,
    private val tripCityStopItemFactory: CityStopItemFactory,
    private val tripsCustomEventMultipleDaysDelegate: MultipleDayEventIdsFinder
) {

    /**
     * Example with three fragments: indices 0 and 1 get MEDIUM dividers and index 2 gets LARGE. On
     * the trip's last day, index 2 gets no divider at all.
     */
    private fun appendEndDivider(dayIndex: Int, lastIndex: Int, lastDayOfTrip: Boolean): List<TimelineItem> {
        val lastDayItem = dayIndex == lastIndex
        return if (lastDayOfTrip && lastDayItem) {
            emptyList()
        } else {
            val dividerItem = TimelineDivider(if (lastDayItem) TimelineSize.LARGE else TimelineSize.MEDIUM)
            listOf(dividerItem)
        }
    }

    fun createDayEventItems(context: DayEventContext): List<TimelineItem> {
        val day = context.tripDay
        val isToday = day.isToday
        val fragments = day.fragments
        val lastIndex = fragments.lastIndex

        // The day index serves as the header id, and this one instance is shared by all items of
        // the day.
        val stickyHeader = TripDetailsAdapterStickyHeader(context.dayIndex.toLong(), context.formattedDate)

        // Details are keyed by tripEventId. If ids repeat, the later entry wins, and a fragment
        // with no match gets null details.
        val eventDetailsMap = (context.eventDetailsList ?: emptyList()).associateBy { it.tripEventId }
        return fragments.map { fragment ->
            TimelineItemCreationContext(
                context.context, stickyHeader, context.viewModel, context.viewModel.tripDetails, fragment,
                eventDetailsMap[fragment.tripEventId],
                context.adapter.priceUpdateResponses,
                context.adapter.priceUpdateStatus,
                day.dateTimestamp,
                isToday,
                !context.adapter.isCountdownIsShown,
                context.dispatcher,
                context.collapsedWatchedItemsGroupTimestamps,
                // true only when the trip has days and this event does not span several of them
                context.viewModel.tripDetails.days?.let {
                    !tripsCustomEventMultipleDaysDelegate
                        .getMultipleDayEventsIds(it)
                        .contains(fragment.tripEventId)
                } == true
            )
        }.mapIndexed { index, timelineItemCreationContext ->
            val eventItems = compositeItemBuilder.build(timelineItemCreationContext)
            val identifier = timelineItemCreationContext.eventFragment.identifier
            // City stops are looked up by the fragment identifier plus BEFORE or AFTER timing; a
            // missing entry contributes no items.
            val beforeItems =
                context.cityStopMap[FragmentPositionId(identifier, EventTiming.BEFORE)]
                    ?.let {
                        tripCityStopItemFactory
                            .createItems(it, stickyHeader)
                    } ?: emptyList()
            val afterItems =
                context.cityStopMap[FragmentPositionId(identifier, EventTiming.AFTER)]
                    ?.let {
                        tripCityStopItemFactory
                            .createItems(it, stickyHeader)
                    } ?: emptyList()
            // The divider always comes last, after the fragment's after-stop items.
            val endDividierItems = appendEndDivider(index, lastIndex, context.lastDayOfTrip)
            (beforeItems + eventItems + afterItems + endDividierItems)
        }.flatten().map {
            // This overwrites any header already set by the event or city-stop builders. Items
            // that are not TimelineItemBase pass through unchanged.
            if (it is TimelineItemBase) it.stickyHeader = stickyHeader
            it
        }
    }
}
