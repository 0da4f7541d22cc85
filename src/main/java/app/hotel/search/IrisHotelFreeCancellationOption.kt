/*
 * Gson model of one free-cancellation offer on a hotel search result, holding its badges, booking
 * link, cheapest provider, talvavik list and prices.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.iris.details.IrisHotelAmenity
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

/**
 * Every parameter has a default, so a missing key keeps its default; badges defaults to an empty
 * list but talvavik to null, so callers must handle both cases.
 */
data class IrisHotelFreeCancellationOption(
    @SerializedName("badges")
    val badges: List<IrisHotelResultBadge>? = listOf(),
    @SerializedName("bookingUrl")
    val bookingUrl: String? = null,
    @SerializedName("cheapestProviderCode")
    val cheapestProviderCode: String? = null,
    @SerializedName("cheapestProviderName")
    val cheapestProviderName: String? = null,
    @SerializedName("talvavik")
    val talvavik: List<IrisHotelAmenity>? = null,
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("price")
    val price: BigDecimal? = null,
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal? = null
)
