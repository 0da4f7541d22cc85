/*
 * Gson model of one price treatment on a hotel search result. Its type field sets how the
 * treatment applies, while points, savings, price and the localized texts carry its values and the
 * provider fields name its source.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisHotelSearchProviderUrl
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

data class IrisHotelSearchPriceTreatment(
    @SerializedName("type")
    val type: IrisHotelSearchPriceTreatmentType? = null,
    @SerializedName("points")
    val points: Int = 0,
    @SerializedName("savings")
    val savings: Double = 0.0,
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("localizedPriceText")
    val localizedPriceText: String? = null,
    @SerializedName("provider")
    val provider: IrisHotelSearchProvider? = null,
    @SerializedName("providerLogo")
    val providerLogo: IrisHotelSearchProviderUrl? = null,
    @SerializedName("detailsUrl")
    val detailsUrl: String? = null,
    @SerializedName("discountCode")
    val discountCode: String? = null,
    @SerializedName("localizedDiscountText")
    val localizedDiscountText: String? = null,
    @SerializedName("localizedSavingsText")
    val localizedSavingsText: String? = null
)
