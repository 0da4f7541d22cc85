package com.pelratra.android.datepicker

import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

/**
 * Helper to determine whether the flex dates functionality should be shown for this search.
 */
val SearchParameters.shouldAllowFlexDates: Boolean
    get() = when (this) {
        // Flex dates is not available for multi-city
        is SearchParameters.Flight -> !isMultiCity
    }

/**
 * Helper to determine whether the price insights functionality should be shown for this search.
 */
val SearchParameters.shouldShowPricePredictions: Boolean
    get() = when (this) {
        is SearchParameters.Flight -> {
            // True only when both airport codes are present, the search is not multi-city, and the
            // cabin is economy.
            origin?.airportCode != null && destination?.airportCode != null &&
                !isMultiCity && cabinClass == CabinClassType.ECONOMY
        }
    }

/**
 * Checks if the destination airport not null
 *
 * @throws java.lang.IllegalArgumentException if destination airport is null.
 */
fun SearchParameters.Flight.requireDestination(): FlightSearchAirportParams {
    // Throws IllegalArgumentException with this message when destination is null.
    return requireNotNull(destination) { "Destination must not be null" }
}

/**
 * Checks if the origin airport not null
 *
 * @throws java.lang.IllegalArgumentException if origin airport is null.
 */
fun SearchParameters.Flight.requireOrigin(): FlightSearchAirportParams {
    return requireNotNull(origin) { "Origin must not be null" }
}
