/*
 * Holds the default flight search tabs in round trip, one way, multi-city order.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.search.flight.data.model.SearchTabType

object FlightSearchFormDefaults {
    val defaultFlightForm: List<SearchTabType> = listOf(SearchTabType.ROUNDTRIP, SearchTabType.ONEWAY, SearchTabType.MULTICITY)
}
