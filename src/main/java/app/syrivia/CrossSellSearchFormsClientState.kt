/*
 * Gson model with optional price-mode parameters for cars and hotels, both null by default.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class CrossSellSearchFormsClientState(
    @SerializedName("cars")
    val cars: PriceModeParameters? = null,
    @SerializedName("hotels")
    val hotels: PriceModeParameters? = null,
)
