/*
 * Adapter item pairing a travel stats view model with a "see all" listener.
 */
package com.pelratra.android.trips.summaries.adapters.items

import com.pelratra.android.trips.model.UserTravelStatViewModel

data class TripsStatsItem(val listener: TripsStatsListener, val travelStatsViewModel: UserTravelStatViewModel) : AbstractTripItem() {
    /**
     * Constant id: any two stats items count as the same list entry.
     */
    override val itemId: String
        get() = ID

    interface TripsStatsListener {
        fun onSeeAllStatsPressed()
    }

    companion object {
        private const val ID = "TripsStatsAdapterItem.ID"
    }
}
