package com.pelratra.android.trips.summaries.activities.tripsummaries

import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

/**
 * Handles the refresh email connection view's buttons for the fragment's adapter.
 */
class EmailConnectionViewListener(private val fragment: TripSummariesFragment) : TripsRefreshEmailConnectionView.Listener {
    override fun onDismissPressed() {
        // Removes the last item, where the mapper appends the refresh item. It throws if the adapter is empty.
        val index = fragment.tripsSummariesAdapter.items.lastIndex
        fragment.tripsSummariesAdapter.items.removeAt(index)
        fragment.tripsSummariesAdapter.notifyItemRemoved(index)
    }

    override fun onRefreshConnectionPressed() {
        // Shown through the fragment's child manager, where onCreate listens for the
        // InboxConnected result.
        TripsConnectYourInboxBottomSheet.show(fragment.childFragmentManager, true)
    }
}
