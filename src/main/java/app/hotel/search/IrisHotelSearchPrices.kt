/*
 * A hotel result's nightly and total prices, each read from its JSON key through
 * IrisSearchPriceTypeAdapter into a BigDecimal.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

data class IrisHotelSearchPrices(
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("nightlyPrice")
    val nightlyPrice: BigDecimal,
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal
)
