/*
 * Gson request that wraps a cart-add request with the chosen approver's encoded uid and an
 * optional message; the nested request's JSON key comes from its annotation.
 */
package business2

import com.google.gson.annotations.SerializedName

data class TripEventWithApprovalRequest(
    @SerializedName("approvalMessage") val approvalMessage: String?,
    @SerializedName("approverEncodedUid") val approverEncodedUid: String,
    @SerializedName("businessShoppingCartAddEventsRequest") val businessShoppingCartAddEventRequest: BusinessShoppingCartAddEventsRequest
)
