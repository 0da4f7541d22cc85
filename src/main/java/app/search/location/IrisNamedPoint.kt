/*
 * Named coordinate pair; a missing lat or lng stays 0.0 and a missing name stays null.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

data class IrisNamedPoint(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("lng")
    val lng: Double = 0.0
)
