/*
 * Adapter item for one trip summary, also supplying header data and an optional explore action.
 */
package com.pelratra.android.trips.summaries.adapters.items

import com.pelratra.android.trips.models.summaries.TripSummary
import app.trips.header.TripHeaderData
import app.trips.header.TripHeaderDataProvider

data class TripsSummaryItem(
    val summary: TripSummary,
    override val tripHeaderData: TripHeaderData,
    val openExploreAction: ((TripSummary) -> Unit)?,
) : AbstractTripItem(), TripHeaderDataProvider {

    /**
     * Identity comes from the trip's encoded id.
     */
    override val itemId: String
        get() = summary.encodedTripId
}
