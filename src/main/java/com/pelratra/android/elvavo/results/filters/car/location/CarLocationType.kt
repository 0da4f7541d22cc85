/*
 * Distinguishes pickup and drop-off locations by whether each is at an airport.
 */
package com.pelratra.android.elvavo.results.filters.car.location

internal enum class CarLocationType {
    PICKUP_AIRPORT, PICKUP_NON_AIRPORT,
    DROP_OFF_AIRPORT, DROP_OFF_NON_AIRPORT
}
