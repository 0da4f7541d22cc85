package com.pelratra.android.elvavo.model.flight

/**
 * Holds a city code or a station name; the display name prefers the city code.
 */
class FlightLocation(private val cityCode: String?, private val stationName: String?) {

    /**
     * Falls back to the station name only when the city code is null; an empty city code still
     * wins.
     */
    val displayName: String?
        get() = cityCode ?: stationName
}
