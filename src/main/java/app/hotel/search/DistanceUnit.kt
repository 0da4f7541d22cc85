/*
 * Gson reads the JSON strings "km" and "mi" into these two units.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class DistanceUnit {

    @SerializedName("km")
    KILOMETERS,

    @SerializedName("mi")
    MILES
}
