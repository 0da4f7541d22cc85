/*
 * Coordinate pair that Gson writes under "lat" and "lng"; both coordinates default to 0.0.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

data class GeoPoint(

    @SerializedName(value = "lat")
    val latitude: Double = 0.0,

    @SerializedName(value = "lng")
    val longitude: Double = 0.0
)
