/*
 * Turns an airport filter's departure, arrival and layover options into adapter items once, at
 * construction.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports

import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.model.flight.MutableIrisAirportFilter

class IrisAirportItemProvider(airportFilter: MutableIrisAirportFilter) : AirportItemProvider {

    /**
     * The map builds a new list, so later changes to departures are not reflected here.
     */
    override val originItems: List<AirportsAdapter.FilterItem> = airportFilter.departures.map { it.toAdapterItem() }

    override val destinationItems: List<AirportsAdapter.FilterItem> = airportFilter.arrivals.map { it.toAdapterItem() }

    override val layoverItems: List<AirportsAdapter.FilterItem> = airportFilter.layovers.map { it.toAdapterItem() }

    /**
     * This must stay below originItems and destinationItems, because initializers run in
     * declaration order. Origins come first: 2 origins and 3 destinations give 5 items.
     */
    override val combinedOriginDestinationItems: List<AirportsAdapter.FilterItem> = originItems + destinationItems

    /**
     * Wraps each option in a one-element list.
     */
    private fun OptionFilter.toAdapterItem(): AirportsAdapter.FilterItem {
        return AirportsAdapter.FilterItem(listOf(this))
    }
}
