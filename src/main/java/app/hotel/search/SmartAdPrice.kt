/*
 * Gson model for a smart-ad price tied to a result position, with a click URL template.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

data class SmartAdPrice(
        @JsonAdapter(IrisSearchPriceTypeAdapter::class) @SerializedName("price") val price: BigDecimal = BigDecimal.ZERO,
        @SerializedName("resultIndex") val resultIndex: Int = 0,
        @SerializedName("clickUrlTemplate") val clickUrlTemplate: String? = null) {

    override fun toString(): String =
        "IrisHotelSearchResponseSmartAdDataPrice(price=$price, resultIndex=$resultIndex)"
}
