/*
 * Trip list item pairing an inbox subscription with a TripsRefreshEmailConnectionView listener.
 */
package com.pelratra.android.trips.summaries.adapters.items

import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

data class RefreshEmailConnectionItem(
    val subscription: InboxSubscription,
    val listener: TripsRefreshEmailConnectionView.Listener,
) : AbstractTripItem() {

    /**
     * Returns a constant, so every instance reports the same ID regardless of which subscription
     * it holds.
     */
    override val itemId: String
        get() = ID

    override fun toString(): String =
        "TripsRefreshEmailConnectionItem(subscription=$subscription, listener=$listener)"

    companion object {
        private const val ID = "TripsListAdapterItem.ID"
    }
}
