/*
 * Gson request body that adds cart items to a trip; tripId may be null.
 */
package business2

import com.google.gson.annotations.SerializedName

data class BusinessShoppingCartAddEventsRequest(
    @SerializedName("forceNewTrip") val forceNewTrip: Boolean,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("cartItems") val cartItems: List<CartItem>
)
