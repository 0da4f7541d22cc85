/*
 * Gson-mapped airline record; a missing id or name becomes an empty string, and a missing logo
 * becomes null.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

data class Airline(
    @SerializedName("airlineId") val airlineId: String = "",
    @SerializedName("airlineLogo") val airlineLogo: String? = null,
    @SerializedName("airlineName") val airlineName: String = "")
