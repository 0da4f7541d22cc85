package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader

/**
 * One row of the trip details timeline. The sticky header is the day the row falls under; rows
 * that sit under no day keep the default null.
 */
interface TimelineItem {
    val stickyHeader: TripDetailsAdapterStickyHeader?
        get() = null
}
