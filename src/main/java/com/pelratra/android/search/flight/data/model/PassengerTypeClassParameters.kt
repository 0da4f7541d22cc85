/*
 * Passenger counts per traveler type; every count defaults to zero, so callers pass only the types
 * present.
 */
package com.pelratra.android.search.flight.data.model

data class PassengerTypeClassParameters(
    val infantInLapCount: Int = 0,
    val infantInSeatCount: Int = 0,
    val childCount: Int = 0,
    val youthCount: Int = 0,
    val adultCount: Int = 0,
    val studentCount: Int = 0,
    val seniorCount: Int = 0
)
