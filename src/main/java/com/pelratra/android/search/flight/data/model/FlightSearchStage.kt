/*
 * Search stages; Gson maps the serialized names frontDoor, results and details to these constants.
 */
package com.pelratra.android.search.flight.data.model

import com.google.gson.annotations.SerializedName

enum class FlightSearchStage {
    @SerializedName("frontDoor") FRONT_DOOR,
    @SerializedName("results") RESULTS,
    @SerializedName("details") DETAILS
}
