/*
 * Extension properties on a nullable context, where only the FrontDoor variant supplies origin and
 * auto-focus settings.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

/**
 * True when a FrontDoor context requests it or any context is embedded; false for a null receiver.
 */
val FlightSearchFormContext?.autoFocusDestination: Boolean
    get() = (this as? FlightSearchFormContext.FrontDoor)?.autoFocusDestination == true || this?.isEmbedded == true

/**
 * Null for a null or non-FrontDoor context.
 */
val FlightSearchFormContext?.defaultFlightOrigin: FlightSearchAirportParams?
    get() = (this as? FlightSearchFormContext.FrontDoor)?.flightOrigin
