package app.flight.poll

import com.google.gson.annotations.SerializedName

/**
 * A flight result's carbon emission as the poll gives it: how it compares with typical flights
 * on the route, by how many percent, and the amount. Each may be absent.
 */
data class FlightCo2Info(
    @SerializedName("co2Status") val co2Status: Sentiment? = null,
    @SerializedName("co2Percent") val co2Percent: Int? = null,
    @SerializedName("co2Amount") val co2Amount: Int? = null,
)
