/*
 * Distance units that Gson maps to and from "mi" and "km".
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class DistanceUnit {

    @SerializedName("mi")
    MILES,

    @SerializedName("km")
    KILOMETERS
}
