package app.trips.timeline

import com.pelratra.android.trips.details.items.timeline.TimelineItemBase

/**
 * Timeline item whose only property is a TimelineSize, so dividers differ only in size.
 */
data class TimelineDivider(
    val timelineSize: TimelineSize
) : TimelineItemBase()
