/*
 * Two airport pickup placements; Gson maps each from the identical JSON string.
 */
package com.pelratra.android.search.cars.elvavo

import com.google.gson.annotations.SerializedName

enum class AirportPickupType {
    @SerializedName("NEAR_AIRPORT")
    NEAR_AIRPORT,
    @SerializedName("AT_AIRPORT")
    AT_AIRPORT
}
