/*
 * Gson model for one price display entry: a format type plus points, price, savings, localized
 * texts, discount code, details link and an optional provider with logo.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisHotelSearchProviderUrl
import com.pelratra.android.appbase.iris.model.IrisPrice

/**
 * Every field defaults to null, so any key the payload omits stays null after Gson parsing.
 */
data class IrisPriceFormat(
        @SerializedName("type") val type: IrisPriceFormatType? = null,
        @SerializedName("points") val points: Int? = null,
        @SerializedName("price") val price: IrisPrice? = null,
        @SerializedName("localizedPriceText") val localizedPriceText: String? = null,
        @SerializedName("discountCode") val discountCode: String? = null,
        @SerializedName("localizedDiscountText") val localizedDiscountText: String? = null,
        @SerializedName("localizedSavingsText") val localizedSavingsText: String? = null,
        @SerializedName("savings") val savings: Float? = null,
        @SerializedName("detailsUrl") val detailsUrl: String? = null,
        @SerializedName("provider") val provider: IrisSocialProvider? = null,
        @SerializedName("providerLogo") val providerLogo: IrisHotelSearchProviderUrl? = null
)
