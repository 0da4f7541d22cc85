package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.model.flight.MutableIrisAirportFilter

/**
 * Merges the arrival, departure and layover option lists of one airport filter into another.
 */
internal class AirportFilterMerger {

    /**
     * merges airports from other [MutableIrisAirportFilter] into [current][MutableIrisAirportFilter], in place.
     *
     * @param current will have merged airports from [other] in place.
     */
    fun mergeAirports(current: MutableIrisAirportFilter, other: MutableIrisAirportFilter): Boolean {
        // listOf evaluates all three merges before any(), so every list is merged; chaining with
        // || would stop after the first true.
        return listOf(
            OptionFilter.mergeListsWhereValuesMatch(current.arrivals, other.arrivals),
            OptionFilter.mergeListsWhereValuesMatch(current.departures, other.departures),
            OptionFilter.mergeListsWhereValuesMatch(current.layovers, other.layovers)
        ).any { it }
    }

}
