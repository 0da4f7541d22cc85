/*
 * Converts airport params into a LocationParameter and that into a SearchLocation, so a location
 * travels as a type, a code and a nearby flag and can be rebuilt later.
 */
package com.pelratra.android.search.flight.data.model

import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import app.search.location.AirportsSearchLocation
import app.search.location.NearbyAirportsSearchLocation
import app.search.location.RegionSearchLocation
import app.search.location.SearchLocation

/**
 * Converts airport params into a [LocationParameter], preferring a free region, then a region, then an airport.
 */
public fun FlightSearchAirportParams.toIrisLocation(): LocationParameter {
    // A set freeRegionId wins even when regionId or airportCode is also set; airport is only the
    // fallback.
    val type = when {
        freeRegionId != null -> LocationType.FREE_REGION
        regionId != null -> LocationType.REGION
        else -> LocationType.AIRPORT
    }

    // Throws IllegalArgumentException when the field for the chosen type is null, for example no
    // region ids and a null airportCode.
    val code = when (type) {
        LocationType.AIRPORT -> airportCode
        LocationType.REGION -> regionId
        LocationType.FREE_REGION -> freeRegionId
    } ?: throw IllegalArgumentException("code is unavailable in params: $this")

    // The nearby flag applies only to airports; region types always get false.
    val isNearby = if (type == LocationType.AIRPORT) isIncludeNearbyAirports else false
    return LocationParameter(type, code, isNearby)
}

public fun LocationParameter.toSearchLocation(): SearchLocation = when (type) {
    // A nearby airport becomes a nearby location for that code; otherwise it is a one-element
    // airport list.
    LocationType.AIRPORT -> if (isNearby) {
        NearbyAirportsSearchLocation(code)
    } else {
        AirportsSearchLocation(listOf(code))
    }
    LocationType.REGION -> RegionSearchLocation.RegularRegionSearchLocation(code)
    LocationType.FREE_REGION -> RegionSearchLocation.FreeRegionSearchLocation(code)
}
