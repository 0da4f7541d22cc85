/*
 * Gson-mapped airport code and city name, each defaulting to an empty string.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

data class Airport(
        @SerializedName("airportCode") val airportCode: String = "",
        @SerializedName("cityName") val cityName: String = "")
