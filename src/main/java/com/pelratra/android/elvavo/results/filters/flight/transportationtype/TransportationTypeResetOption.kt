/*
 * Wraps the transport-type options and their settings type in a new FilterSummary and delegates
 * the count text, active and visible checks to it; a null filterData yields a summary built from
 * nulls.
 */
package com.pelratra.android.elvavo.results.filters.flight.transportationtype

import android.content.Context
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary
import com.pelratra.android.elvavo.results.filters.FilterSummary
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel

/**
 * Summary for the transportation type filter.
 */
class TransportationTypeResetOption(viewModel: FlightSearchResultsViewModel, appContext: Context) :
    BaseFlightFilterSummary(viewModel, appContext) {

    /**
     * Rebuilt on every call rather than cached, so later changes to filterData are always seen.
     */
    private fun getProxy(): FilterSummary {
        val data = filterData
        val options = data?.transportTypes
        val type = data?.settings?.transportTypes?.type
        return FilterSummary(type, options)
    }

    override fun getSelectedCountText(): String? =
        getProxy().getSelectedCountText(appContext)

    override fun isActive(): Boolean =
        getProxy().isActive

    override fun isVisible(): Boolean =
        getProxy().isVisible
}
