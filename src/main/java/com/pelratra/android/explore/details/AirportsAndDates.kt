/*
 * Holds a trip's airports, departure date and length in days, deriving the return date by adding
 * the duration to the departure date and formatting both dates through CanonicalDateConverter.
 */
package com.pelratra.android.explore.details

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate

internal data class AirportsAndDates(
    val originAirportCode: String?,
    val destinationAirportCode: String,
    val departureDate: LocalDate,
    val durationInDays: Int,
) {
    val canonicalDepartureDate: String
        get() = CanonicalDateConverter.toString(departureDate)
    val canonicalReturnDate: String
        get() = CanonicalDateConverter.toString(returnDate)
    val returnDate: LocalDate
        get() = departureDate.plusDays(durationInDays.toLong())
}
