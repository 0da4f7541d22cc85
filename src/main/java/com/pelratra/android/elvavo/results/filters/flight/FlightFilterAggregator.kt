/*
 * Counts the active flight filters for one results view model. Each helper in the list is built
 * from the view model and app context and contributes one to the count when its isActive is true.
 * The stops helper is kept apart because its two ranged-stops flags together add at most one. The
 * nonstop-only check is built on that combined count.
 */
package com.pelratra.android.elvavo.results.filters.flight

import android.content.Context
import com.pelratra.android.elvavo.results.filters.flight.airlines.AirlinesFilter
import com.pelratra.android.elvavo.results.filters.flight.airports.AirportsFilterState
import com.pelratra.android.elvavo.results.filters.flight.cabin.CabinFilter
import com.pelratra.android.elvavo.results.filters.flight.duration.DurationFilterHelper
import com.pelratra.android.elvavo.results.filters.flight.equipment.EquipmentFilterSummary
import com.pelratra.android.elvavo.results.filters.flight.flexdate.FlexDateFilterSummary
import com.pelratra.android.elvavo.results.filters.flight.price.FlightPriceFilter
import com.pelratra.android.elvavo.results.filters.flight.quality.QualityCustomFilter
import com.pelratra.android.elvavo.results.filters.flight.sites.SitesFilter
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterStatus
import com.pelratra.android.elvavo.results.filters.flight.times.FlightTimesFilter
import com.pelratra.android.elvavo.results.filters.flight.transportationtype.TransportationTypeResetOption
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import app.flight.filters.FlightFilterSummary as AdditionalFlightFilter

class FlightFilterAggregator(viewModel: FlightSearchResultsViewModel, appContext: Context) : FlightFilterSummary {
    /**
     * Each entry adds one to activeFilterCount when active, so list order does not change the
     * count.
     */
    private val regularFilters = listOf(
        FlexDateFilterSummary(viewModel, appContext),
        AirlinesFilter(viewModel, appContext),
        AirportsFilterState(viewModel, appContext),
        DurationFilterHelper(viewModel, appContext),
        FlightPriceFilter(viewModel, appContext),
        QualityCustomFilter(viewModel, appContext),
        EquipmentFilterSummary(viewModel, appContext),
        SitesFilter(viewModel, appContext),
        CabinFilter(viewModel, appContext),
        FlightTimesFilter(viewModel, appContext),
        AdditionalFlightFilter(viewModel, appContext),
        TransportationTypeResetOption(viewModel, appContext),
    )

    private val rangedStopsFilterHelper = StopsFilterStatus(viewModel)

    /**
     * If airlines and price are active and both ranged-stops flags are true, the count is 2 + 1 =
     * 3, not 4.
     */
    override val activeFilterCount: Int
        get() = (regularFilters.count { it.isActive } + if (rangedStopsFilterHelper.isRangedStopsActive || rangedStopsFilterHelper.isRangedStopsByLegActive) 1 else 0)

    /**
     * True only when the combined count is exactly one and the stops helper reports nonstops only.
     * For example, nonstops plus an active airlines filter gives a count of 2 and returns false.
     */
    override fun isNonstopFilterTheOnlySelectedFilter(): Boolean {
        return activeFilterCount == 1 && rangedStopsFilterHelper.isNonstopsOnlySelected
    }
}
