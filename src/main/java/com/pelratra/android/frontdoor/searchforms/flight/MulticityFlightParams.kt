/*
 * Holds one editable multicity leg and converts it to and from StreamingFlightSearchRequestLeg,
 * either through the constructor or, for logging, through its Builder.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate

/**
 * All fields are var, so equals and hashCode follow the current values and change after any edit.
 */
data class MulticityFlightParams(
    var origin: FlightSearchAirportParams?,
    var destination: FlightSearchAirportParams?,
    var departureDate: LocalDate,
    var departureFlex: DatePickerFlexibleDateOption,
) {

    /**
     * Copies the four leg fields from an existing request leg, letting a stored search refill the
     * form.
     */
    constructor(searchRequest: StreamingFlightSearchRequestLeg) : this(
        origin = searchRequest.origin,
        destination = searchRequest.destination,
        departureDate = searchRequest.departureDate,
        departureFlex = searchRequest.departureFlex,
    )

    /**
     * Positional order is origin, destination, departure date, then flex.
     */
    fun toSearchRequest() = StreamingFlightSearchRequestLeg(
        origin, destination, departureDate, departureFlex
    )

    /**
     * Builds through the Builder's buildUnsafe instead of the constructor used by toSearchRequest,
     * and is meant only for logging.
     */
    fun toSearchRequestForLogging(): StreamingFlightSearchRequestLeg =
        StreamingFlightSearchRequestLeg.Builder().apply {
            // The qualifier is required: inside apply an unqualified origin resolves to the
            // builder's property, making each line a self-assignment.
            origin = this@MulticityFlightParams.origin
            destination = this@MulticityFlightParams.destination
            departureDate = this@MulticityFlightParams.departureDate
            departureFlex = this@MulticityFlightParams.departureFlex
        }.buildUnsafe()
}
