/*
 * Trip shapes that Gson reads from JSON strings equal to the constant names.
 */
package com.pelratra.android.trips.models.details.events

import com.google.gson.annotations.SerializedName

enum class TripType {

    @SerializedName("MULTI_CITY")
    MULTI_CITY,

    @SerializedName("ROUND_TRIP")
    ROUND_TRIP,

    @SerializedName("ONE_WAY")
    ONE_WAY
}
