/*
 * Holds SymeTor search inputs as a Serializable value: optional departure and destination
 * locations, a required date and time, and a traveler count.
 */
package app.explore.search

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

data class SymeTorSearchFormData(
    val departure: SearchFormDataLocation?,
    val destination: SearchFormDataLocation?,
    val departureDate: LocalDate,
    val departureTime: LocalTime,
    val travelersCount: Int,
) : Serializable
