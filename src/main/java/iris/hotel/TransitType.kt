/*
 * Kinds of transit that Gson maps from the lowercase strings bus, rail and airport.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class TransitType {
    @SerializedName("bus")
    BUS,
    @SerializedName("rail")
    RAIL,
    @SerializedName("airport")
    AIRPORT
}
