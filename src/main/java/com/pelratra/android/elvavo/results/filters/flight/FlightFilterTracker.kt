/*
 * Sends flight filter expand, collapse, reset and price mode events to the search filter tracker.
 * It uses the searchId and filter inherited from the FilterViewModel base.
 */
package com.pelratra.android.elvavo.results.filters.flight

import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.elvavo.results.filters.FilterViewModel
import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.ExpandCollapseAction
import app.explore.search.SearchFilterTracker.FlightPriceMode
import app.explore.search.SearchFilterTracker.FlightsFilter

class FlightFilterTracker(private val lannenexFilterChangesTracker: SearchFilterTracker) : FilterViewModel<FlightsFilter>() {

    override fun track(action: ExpandCollapseAction) {
        // Unlike trackReset, this throws when filter is null, while searchId is passed on even if
        // it is null.
        lannenexFilterChangesTracker.trackFlightsExpandCollapseReset(searchId, filter!!, action)
    }

    fun trackReset() {
        // Sends nothing when either searchId or filter is null.
        searchId?.let { searchId ->
            filter?.let { filter ->
                lannenexFilterChangesTracker.trackFlightsExpandCollapseReset(
                    searchId, filter, ExpandCollapseAction.RESET
                )
            }
        }
    }

    fun trackPriceModeChange(priceOption: PriceDisplayMode) {
        // TOTAL_TAXES maps to total plus taxes, and every other mode is reported as per person
        // plus taxes.
        lannenexFilterChangesTracker.trackFlightsPriceModeChange(
            searchId,
            if (priceOption == PriceDisplayMode.TOTAL_TAXES) FlightPriceMode.TOTAL_PLUS_TAXES else FlightPriceMode.PER_PERSON_PLUS_TAXES
        )
    }
}
