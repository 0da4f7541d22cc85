/*
 * Location kinds: Gson reads the upper-case JSON names, while each value holds a lower-case
 * string.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

enum class LocationType(val value: String) {
    @SerializedName("AIR_PORT")
    AIR_PORT("air_port"),
    @SerializedName("HOTEL")
    HOTEL("hotel"),
    @SerializedName("LANDMARK")
    LANDMARK("landmark"),
    @SerializedName("CITY")
    CITY("city"),
    @SerializedName("COUNTRY")
    COUNTRY("country"),
    @SerializedName("LOCAL_ADDRESS")
    LOCAL_ADDRESS("local_address"),
    @SerializedName("RESTAURANT")
    RESTAURANT("restaurant"),
    /**
     * Without SerializedName, Gson matches this constant by its own name, and its value stays
     * upper-case.
     */
    UNKNOWN("UNKNOWN")
}
