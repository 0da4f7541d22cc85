package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.search.flight.data.model.FlightSearchParamsPageType

object FlightSearchFormDefaults {
    /**
     * Page types in a fixed order: round-trip first, multi-city last.
     */
    val defaultFlightForm: List<FlightSearchParamsPageType> = listOf(FlightSearchParamsPageType.ROUNDTRIP, FlightSearchParamsPageType.ONEWAY, FlightSearchParamsPageType.MULTICITY)
}
