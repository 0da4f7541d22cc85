/*
 * Describes a station by its code, with optional names, city and transport type.
 */
package com.pelratra.android.search.flight.data.model

import app.flight.poll.TransportType

data class Airport(
        val code: String,
        val name: String?,
        val city: String?,
        val cityCode: String?,
        val stationType: TransportType?,
        val shortStationName: String?
) {
    /**
     * Null whenever stationType is null; otherwise the transport type's own value.
     */
    val stationTypeValue: String?
        get() = stationType?.value
}
