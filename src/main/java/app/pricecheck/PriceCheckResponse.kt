/*
 * Gson model of a price check reply with search id, query, IrisPrice total and error, each null
 * when missing from the JSON.
 */
package app.pricecheck

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice

data class PriceCheckResponse(
    @SerializedName("searchId") val searchId: String? = null,
    @SerializedName("priceCheckSearchQuery") val priceCheckSearchQuery: PriceCheckSearchQuery? = null,
    @SerializedName("totalPrice") val totalPrice: IrisPrice? = null,
    @SerializedName("priceCheckError") val priceCheckError: PriceCheckError? = null
)
