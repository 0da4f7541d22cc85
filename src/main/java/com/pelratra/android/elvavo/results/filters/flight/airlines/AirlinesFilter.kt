/*
 * Provides the airlines filter's summary state by building a fresh AirlinesFilterSummary from the
 * view model's airline settings type, airline list and multiple-airlines data. Each override
 * delegates to that summary.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines

import android.content.Context
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel

class AirlinesFilter(viewModel: FlightSearchResultsViewModel, appContext: Context) : BaseFlightFilterSummary(viewModel, appContext) {

    /**
     * A getter, not a stored value, so every call reads the view model's current filterData. When
     * filterData is null, all three arguments passed on are null.
     */
    private val proxy: AirlinesFilterSummary get() {
        val airlineSettings = viewModel.filterData?.settings?.airlines
        val airlines = viewModel.filterData?.airlines
        val multipleAirlines = viewModel.filterData?.multipleAirlines
        return AirlinesFilterSummary(airlineSettings?.type, airlines, multipleAirlines)
    }

    override fun isActive() = proxy.isActive()

    override fun isVisible() = proxy.isVisible()

    override fun getSelectedCountText() = proxy.getSelectedCountText(appContext)

}
