/*
 * One search endpoint: its location type and code, plus a nearby flag.
 */
package com.pelratra.android.search.flight.data.model

data class LocationParameter(
    val type: LocationType,
    val code: String,
    val isNearby: Boolean,
)
