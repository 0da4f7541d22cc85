/*
 * Kinds of place, read by Gson from the JSON strings "City" and "Country".
 */
package app.places.type

import com.google.gson.annotations.SerializedName

enum class PlaceType {
    @SerializedName("City")
    CITY,

    @SerializedName("Country")
    COUNTRY
}
