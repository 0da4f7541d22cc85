/*
 * Extension helpers on TripDetailsAdapter that read an item's sticky header, remove the first item
 * of a given type, and switch the countdown on.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.details.items.timeline.TimelineItem
import com.pelratra.android.trips.details.items.timeline.hasCountdown

internal fun TripDetailsAdapter.getStickyHeader(position: Int): TripDetailsAdapterStickyHeader? =
    items.getOrNull(position)?.stickyHeader

internal inline fun <reified T> TripDetailsAdapter.removeItemByInstance() {
    val index = items.indexOfFirst { it is T }
    // Does nothing when no item is of type T; otherwise only the first match is removed.
    if (index == -1) return
    remove(index)
}

/**
 * If there is at least one item with the countdown, show it.
 */
internal fun TripDetailsAdapter.updateCountdownVisibility(items: List<TimelineItem>) {
    // Only ever sets the flag to true; it is never cleared here.
    if (!isCountdownIsShown && items.any { it.hasCountdown() }) {
        isCountdownIsShown = true
    }
}
