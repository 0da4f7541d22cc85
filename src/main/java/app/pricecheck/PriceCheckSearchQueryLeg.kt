/*
 * Pairs an origin and a destination airport for one search leg; either may be null.
 */
package app.pricecheck

import com.google.gson.annotations.SerializedName

data class PriceCheckSearchQueryLeg(
    @field:SerializedName("origin") val origin: PriceCheckAirport? = null,
    @field:SerializedName("destination") val destination: PriceCheckAirport? = null
)
