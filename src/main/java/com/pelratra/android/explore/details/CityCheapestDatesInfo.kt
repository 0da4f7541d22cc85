/*
 * Carries the airport codes and the trip dates for a city's cheapest dates; only the origin code
 * may be null.
 */
package com.pelratra.android.explore.details

import java.time.LocalDate

data class CityCheapestDatesInfo(
        val originAirportCode: String?,
        val destinationAirportCode: String,
        val departureDate: LocalDate,
        val returnDate: LocalDate
)
