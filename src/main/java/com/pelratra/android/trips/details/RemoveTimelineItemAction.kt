/*
 * Removes the first TimelineAddToTripsItem found in the trip details fragment's adapter; later
 * matches stay, and nothing changes when none exists.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.details.items.timeline.TimelineAddToTripsItem

internal object RemoveTimelineItemAction : TripDetailsCommand {
    override fun execute(fragment: TripDetailsFragment) {
        val adapter = fragment.getAdapter()
        val tripStartIndex = adapter.getItems().indexOfFirst { it is TimelineAddToTripsItem }

        if (tripStartIndex != -1) {
            adapter.remove(tripStartIndex)
        }
    }
}
