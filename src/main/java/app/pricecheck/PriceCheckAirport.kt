/*
 * Gson model of an airport in a price check result; each JSON key maps to a nullable field that is
 * null when the key is absent.
 */
package app.pricecheck

import com.google.gson.annotations.SerializedName

data class PriceCheckAirport(
    @SerializedName("code") val code: String? = null,
    @SerializedName("smartyDisplayName") val smartyDisplayName: String? = null,
    @SerializedName("cityId") val cityId: String? = null,
    @SerializedName("cityDisplayName") val cityDisplayName: String? = null,
    @SerializedName("timeZone") val timeZone: String? = null
)
