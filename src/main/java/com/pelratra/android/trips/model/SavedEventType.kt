/*
 * Lists saved event kinds, which Gson reads and writes as lowercase names, so "hotel" maps to
 * HOTEL.
 */
package com.pelratra.android.trips.model

import com.google.gson.annotations.SerializedName

enum class SavedEventType {
    @SerializedName("flight")
    FLIGHT,

    @SerializedName("hotel")
    HOTEL,

    @SerializedName("car")
    CAR,
}
