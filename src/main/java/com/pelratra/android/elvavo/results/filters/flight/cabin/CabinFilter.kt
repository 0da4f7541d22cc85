/*
 * Provides the cabin filter's summary state by delegating to a generic FilterSummary built from
 * the cabin settings type and cabin list.
 */
package com.pelratra.android.elvavo.results.filters.flight.cabin

import android.content.Context
import com.pelratra.android.elvavo.results.filters.FilterSummary
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel

class CabinFilter(viewModel: FlightSearchResultsViewModel, appContext: Context) : BaseFlightFilterSummary(viewModel, appContext) {

    /**
     * Rebuilt on each access, so every method sees the current filterData. A null filterData
     * yields a summary built from nulls.
     */
    private val proxy: FilterSummary get() {
        val cabinSettings = viewModel.filterData?.settings?.cabins
        val cabins = viewModel.filterData?.cabins
        return FilterSummary(cabinSettings?.type, cabins)
    }

    override fun isActive() = proxy.isActive()

    override fun isVisible() = proxy.isVisible()

    override fun getSelectedCountText() = proxy.getSelectedCountText(appContext)

}
