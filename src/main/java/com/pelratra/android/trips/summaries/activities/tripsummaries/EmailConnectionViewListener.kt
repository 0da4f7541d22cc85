package com.pelratra.android.trips.summaries.activities.tripsummaries

import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

/**
 * Handles the refresh email connection view's buttons for the fragment's adapter.
 */
class EmailConnectionViewListener(private val fragment: TripSummariesFragment) : TripsRefreshEmailConnectionView.Listener {
    override fun onDismissPressed() {
        // Removes whatever item sits at position 0. It throws if the adapter is empty.
        fragment.tripsSummariesAdapter.items.removeAt(0)
        fragment.tripsSummariesAdapter.notifyItemRemoved(0)
    }

    override fun onRefreshConnectionPressed() {
        // Shown through the fragment's child manager, where onCreate listens for the
        // InboxConnected result.
        TripsConnectYourInboxBottomSheet.show(fragment.childFragmentManager, true)
    }
}
