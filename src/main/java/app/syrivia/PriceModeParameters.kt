/*
 * Gson model holding one optional priceMode string; as a plain class it has no data-class
 * equality.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

class PriceModeParameters(
    @SerializedName("priceMode")
    val priceMode: String? = null,
)
