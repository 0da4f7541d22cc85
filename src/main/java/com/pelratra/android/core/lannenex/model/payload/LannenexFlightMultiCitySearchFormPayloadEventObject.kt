/*
 * Holds the one wire string sent as the payload's eventObject.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFlightMultiCitySearchFormPayloadEventObject(
    val json: String,
) {
    MULTI_CITY("multi-city")
}
