package com.pelratra.android.frontdoor.searchforms.flight

import android.os.Parcelable
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import kotlinx.parcelize.Parcelize

/**
 * Describes how the flight search form was opened; parcelable so it can travel in fragment
 * arguments.
 */
sealed interface FlightSearchFormContext : Parcelable {

    /**
     * Whether the form is shown embedded in the front door rather than on its own screen.
     */
    val isEmbedded: Boolean
        get() = false

    /**
     * The same context shown embedded (or not); contexts that can't be embedded stay as they are.
     */
    fun withEmbedded(isEmbedded: Boolean): FlightSearchFormContext = this

    companion object {
        /**
         * The form context of a search to show again: the request's values, or none without one.
         */
        fun of(request: StreamingFlightSearchRequest?): FlightSearchFormContext =
            if (request == null) None else Request(request)
    }


    @Parcelize
    data class FrontDoor(
        val autoFocusDestination: Boolean,
        val flightOrigin: FlightSearchAirportParams?,
    ) : FlightSearchFormContext

    @Parcelize
    object DefaultEmbedded : FlightSearchFormContext {
        override val isEmbedded: Boolean
            get() = true
    }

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
