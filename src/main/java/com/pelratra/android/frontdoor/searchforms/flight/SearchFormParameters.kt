package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import java.time.LocalDate

/**
 * What the flight form holds for its page type: one leg, a round trip or the multicity legs.
 * It tells whether a place or a date is still missing and builds the request legs.
 */
sealed interface SearchFormParameters {

    data class OneWayLegs(
        val origin: FlightSearchAirportParams?,
        val destination: FlightSearchAirportParams?,
        val departureDate: LocalDate?,
        val departureFlex: DatePickerFlexibleDateOption?,
    ) : SearchFormParameters

    data class RoundTripLegs(
        val origin: FlightSearchAirportParams?,
        val destination: FlightSearchAirportParams?,
        val departureDate: LocalDate?,
        val returnDate: LocalDate?,
        val departureFlex: DatePickerFlexibleDateOption?,
        val returnFlex: DatePickerFlexibleDateOption?,
    ) : SearchFormParameters

    data class MulticityLegs(
        val legs: List<MulticityFlightParams>,
    ) : SearchFormParameters

    /**
     * True when any leg lacks its origin or destination.
     */
    fun isUnfilledLocation(): Boolean = when (this) {
        is OneWayLegs -> origin == null || destination == null
        is RoundTripLegs -> origin == null || destination == null
        is MulticityLegs -> legs.any { it.origin == null || it.destination == null }
    }

    /**
     * True when a date the page type needs is missing; multicity legs always carry theirs.
     */
    fun isUnfilledDate(): Boolean = when (this) {
        is OneWayLegs -> departureDate == null
        is RoundTripLegs -> departureDate == null || returnDate == null
        is MulticityLegs -> false
    }

    fun isNonMultiCity(): Boolean = this !is MulticityLegs

    /**
     * One-way gives a single leg; round trip gives two, the return leg reversing origin and
     * destination on the return date and flex; multicity gives one leg per entry. Call it only
     * when neither a place nor a date is missing.
     */
    fun buildLegs(): List<StreamingFlightSearchRequestLeg> = when (this) {
        is OneWayLegs -> listOf(
            StreamingFlightSearchRequestLeg(origin, destination, departureDate, departureFlex),
        )
        is RoundTripLegs -> listOf(
            StreamingFlightSearchRequestLeg(origin, destination, departureDate, departureFlex),
            StreamingFlightSearchRequestLeg(destination, origin, returnDate, returnFlex),
        )
        is MulticityLegs -> legs.map { it.toSearchRequest() }
    }
}
