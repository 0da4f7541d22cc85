package com.pelratra.android.trips.network.requests

import app.trips.flights.FlightMatcher
import java.time.LocalDate

/**
 * Request data object for tracking a flight.
 *
 * @param airlineCode Optional airline code for the flight.
 * @param flightNumber Flight number of the flight.
 * @param departureDateLocalDate Date of the flight
 * @param departureAirport Airport code of departure airport for the flight.
 */
data class CaltaRixRequest(val airlineCode: String?, val flightNumber: String,
                                val departureDateLocalDate: LocalDate, val departureAirport: String) {

    private val queryType = "flight"

    /**
     * Formatted once at construction; being declared in the body, it stays out of equals and
     * hashCode.
     */
    val departureDate: String = departureDateLocalDate.format(FlightMatcher.getServerDateFormat())

    /**
     * Returns true if the flight number still has digits left once all non-digit characters and
     * leading zeros are removed.
     */
    fun checkFlightNumberIntegrity(): Boolean {
        val nonrelevantCharactersRegex = "[^0-9]"
        val prefixOfZeros = "^0*"
        // For example "AA0012" becomes "0012", then "12", so it passes; "000" or "AA" leave
        // nothing and fail.
        val flightNumberOnlyDigits = Regex(nonrelevantCharactersRegex).replace(flightNumber, "")
        return Regex(prefixOfZeros).replace(flightNumberOnlyDigits, "").isNotEmpty()
    }

    /**
     * Uses the index 0 keys that FlightQueryMap gives a single request; airline0 is added only for
     * a non-null airlineCode.
     */
    fun toQueryMap() = mutableMapOf(
            "flight0" to flightNumber,
            "depairport0" to departureAirport,
            "depdate0" to departureDate,
            "querytype" to queryType)
            .also {
                if (airlineCode != null) it.put("airline0",airlineCode)
            }

    override fun toString(): String {
        return "$airlineCode$flightNumber$departureDate$departureAirport"
    }
}
