package com.pelratra.android.frontdoor.searchforms.flight

import android.os.Parcelable
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import kotlinx.parcelize.Parcelize

/**
 * Describes how the flight search form was opened; parcelable so it can travel in fragment
 * arguments.
 */
internal sealed interface FlightSearchFormContext : Parcelable {

    @Parcelize
    data class FrontDoor(
        val autoFocusDestination: Boolean,
        val flightOrigin: FlightSearchAirportParams?,
    ) : FlightSearchFormContext

    @Parcelize
    object EmbeddedFrontDoor : FlightSearchFormContext

    @Parcelize
    data class Request(
        val flightRequest: StreamingFlightSearchRequest,
    ) : FlightSearchFormContext

    /**
     * Destination is required here while origin may be absent.
     */
    @Parcelize
    data class FillForm(
        val origin: FlightSearchAirportParams?,
        val destination: FlightSearchAirportParams,
    ) : FlightSearchFormContext

    /**
     * No initial context is supplied to the form.
     */
    @Parcelize
    object None : FlightSearchFormContext
}
