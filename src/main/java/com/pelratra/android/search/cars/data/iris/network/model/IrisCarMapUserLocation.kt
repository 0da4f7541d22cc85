/*
 * Gives the user's map location as a named geographic point plus a name, along with a JSON flag
 * named updateBounds.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import app.search.location.IrisNamedPoint

data class IrisCarMapUserLocation(
    @SerializedName("geoPoint")
    val geoPoint: IrisNamedPoint? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("updateBounds")
    val updateBounds: Boolean? = null
)
