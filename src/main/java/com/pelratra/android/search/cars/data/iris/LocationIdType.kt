/*
 * Pairs each pickup or drop-off location kind, airport or non-airport, with its string id.
 */
package com.pelratra.android.search.cars.data.iris

enum class LocationIdType(
    val id: String,
) {
    DROP_OFF_NON_AIRPORT_LOCATION_ID("dropOffNonAirportLocation"),
    DROP_OFF_AIRPORT_LOCATION_ID("dropOffInAirportLocation"),
    PICKUP_NON_AIRPORT_LOCATION_ID("pickupNonAirportLocation"),
    PICKUP_AIRPORT_LOCATION_ID("pickupInAirportLocation")
}
