/*
 * Builds new airport search params from an airport's details, keeping only the receiver's API code
 * and nearby-airports flag and taking every other field from the details.
 */
package com.pelratra.android.linking

import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

fun FlightSearchAirportParams.buildWith(airportDetails: AirportDetails): FlightSearchAirportParams {
    return FlightSearchAirportParams.Builder()
            .setDisplayName(airportDetails.localizedCityName)
            .setSearchFormPrimary(airportDetails.airportCode)
            .setSearchFormSecondary(airportDetails.localizedCityOnly)
            .setAirportCode(airportDetails.airportCode)
            .setAirportApiCode(airportApiCode)
            .setCityId(airportDetails.cityId)
            .setIncludeNearbyAirports(isIncludeNearbyAirports)
            .build()
}
