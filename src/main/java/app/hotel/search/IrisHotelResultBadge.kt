/*
 * Holds one badge on a hotel search result, filled by Gson from JSON whose keys differ from the
 * property names through SerializedName. Every field defaults to null, so an absent key leaves it
 * null; the strike-through price is read into BigDecimal by a custom adapter.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

data class IrisHotelResultBadge(
    @SerializedName("type")
    val key: IrisHotelResultBadgeType? = null,

    @SerializedName("strikeThroughPrice")
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    val strikeThroughPrice: BigDecimal? = null,

    @SerializedName("savings")
    val savingsPercentage: Int? = null,
    @SerializedName("id")
    val id: String? = null,


    @SerializedName("localizedText")
    val title: String? = null,
    @SerializedName("tooltipTitle")
    val tooltipTitle: String? = null,
    @SerializedName("tooltipText")
    val tooltipText: String? = null,
    @SerializedName("tooltipActionText")
    val tooltipActionText: String? = null,
) {
    /**
     * True only when the badge type is FREE_CANCELLATION; a null type, or one Gson could not match
     * to a constant, gives false.
     */
    val isFreeCancellation: Boolean
        get() = key == IrisHotelResultBadgeType.FREE_CANCELLATION
}
