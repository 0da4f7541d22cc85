/*
 * Maps a ground transport mode to its small icon drawable for flight results. The when covers
 * every enum value, so a new mode will not compile until it is added here.
 */
package com.pelratra.android.search.flight.ui.results

import com.pelratra.android.search.flight.FlightResourceIds
import com.pelratra.android.search.flight.data.model.GroundTransportMode

fun GroundTransportMode.getFlightResultSmallIconRes(): Int {
    return when (this) {
        GroundTransportMode.TRAIN -> FlightResourceIds.DrawableIds.ic_train
        GroundTransportMode.BUS -> FlightResourceIds.DrawableIds.ic_bus_small
    }
}
