/*
 * Builds a FlightLocation for either end of a segment by pairing that end's city code with its
 * airport name.
 */
@file:JvmName("FlightLocationDetails")

package com.pelratra.android.elvavo.model.flight

fun MergedFlightSearchResultSegment.getDestinationLocationDetail(): FlightLocation {
    return FlightLocation(this.destinationCityCode, this.destinationAirportName)
}

fun MergedFlightSearchResultSegment.getOriginLocationDetail(): FlightLocation {
    return FlightLocation(this.originCityCode, this.originAirportName)
}
