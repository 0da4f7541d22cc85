/*
 * Base timeline item whose sticky header starts as null and can be reassigned.
 */
package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader

abstract class TimelineItemBase : TimelineItem {
    override var stickyHeader: TripDetailsAdapterStickyHeader? = null
}
