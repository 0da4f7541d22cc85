/*
 * Trip kinds, each holding the string written as the payload's eventObject.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFlightSearchFormPayloadEventObject(val json: String) {
    ROUND_TRIP("round-trip"),
    ONE_WAY("one-way")
}
