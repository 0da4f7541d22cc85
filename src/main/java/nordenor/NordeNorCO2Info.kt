/*
 * Gson maps CO2 JSON keys such as co2BadgeStatus onto differently named properties; each is
 * nullable and defaults to null.
 */
package nordenor

import app.flight.poll.Sentiment
import com.google.gson.annotations.SerializedName

data class NordeNorCO2Info(
        @SerializedName("co2BadgeStatus")
        val co2Status: Sentiment? = null,
        @SerializedName("co2SavingPercent")
        val co2Percent: Int? = null,
        @SerializedName("co2Amount")
        val co2Amount: Int? = null
)
