/*
 * Gson model of one cart entry, naming the booking option, result and search it belongs to.
 */
package business2

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("bookingOptionId") val bookingOptionId: String,
    @SerializedName("additionalBookingOptionId") val additionalBookingOptionId: String? = null,
    @SerializedName("resultId") val resultId: String,
    @SerializedName("searchId") val searchId: String
)
