/*
 * Gson point model with an optional name; property long maps to JSON key lng.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val long: Double = 0.0,
    @SerializedName("name")
    val name: String? = null,
)
