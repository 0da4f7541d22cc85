/*
 * Car-specific filter ViewModel that sends expand, collapse, reset and price-mode events to an
 * injected tracker, using the search id and car filter held by the base class.
 */
package com.pelratra.android.elvavo.results.filters.car

import app.explore.search.SearchFilterTracker
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.elvavo.results.filters.FilterViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarFilterViewModel : FilterViewModel<SearchFilterTracker.CarsFilter>(), KoinComponent {
    private val lannenexFilterChangesTracker: SearchFilterTracker by inject()

    override fun track(action: SearchFilterTracker.ExpandCollapseAction) {
        // filter!! throws if filter is unset; the base onCleared checks it before calling.
        lannenexFilterChangesTracker.trackCarsExpandCollapseReset(searchId, filter!!, action)
    }

    fun trackPriceModeChange(priceOption: CarPriceDisplayMode) {
        // Any mode other than TOTAL_TAXES maps to the per-day mode.
        val priceMode = if (priceOption == CarPriceDisplayMode.TOTAL_TAXES) {
            SearchFilterTracker.CarPriceMode.TOTAL_PLUS_TAXES
        } else {
            SearchFilterTracker.CarPriceMode.PER_DAY_PLUS_TAXES
        }
        lannenexFilterChangesTracker.trackCarsPriceModeChange(searchId, priceMode)
    }

    fun trackReset() {
        // Local copies let the null checks smart-cast the mutable properties.
        val searchId = searchId
        val filter = filter
        if (searchId != null && filter != null) {
            lannenexFilterChangesTracker.trackCarsExpandCollapseReset(searchId, filter, SearchFilterTracker.ExpandCollapseAction.RESET)
        }
    }
}
