/*
 * Gson maps the JSON strings Electric and Hybrid here.
 */
package com.pelratra.android.trips.models.details.events

import com.google.gson.annotations.SerializedName

enum class FuelType {

    @SerializedName("Electric")
    ELECTRIC,

    @SerializedName("Hybrid")
    HYBRID;

}
