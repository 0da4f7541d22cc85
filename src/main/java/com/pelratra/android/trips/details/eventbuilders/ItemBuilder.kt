/*
 * The shared contract: one event's creation context becomes zero or more timeline items, in
 * display order.
 */
package com.pelratra.android.trips.details.eventbuilders

import com.pelratra.android.trips.details.items.timeline.TimelineItem

interface ItemBuilder {
    fun build(context: TimelineItemCreationContext): List<TimelineItem>
}
