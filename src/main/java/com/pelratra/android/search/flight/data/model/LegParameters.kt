/*
 * Input for one search leg: origin, destination, departure date and date flexibility mode.
 */
package com.pelratra.android.search.flight.data.model

import java.time.LocalDate

data class LegParameters(
    val origin: LocationParameter,
    val destination: LocationParameter,
    val departureDate: LocalDate,
    val flexSearchMode: DateFlexibility,
)
