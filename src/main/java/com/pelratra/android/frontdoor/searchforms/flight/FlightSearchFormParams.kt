package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate

/**
 * The route and dates the flight form holds, for its sticky header. Every field defaults to null,
 * so FlightSearchFormParams() leaves the route and both dates unset.
 */
data class FlightSearchFormParams(
    val origin: FlightSearchAirportParams? = null,
    val destination: FlightSearchAirportParams? = null,
    val departureDate: LocalDate? = null,
    val returnDate: LocalDate? = null,
)
