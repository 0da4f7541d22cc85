/*
 * Gson request body for an alert subscription; the secondary constructor wraps a single stay id
 * into a one-element properties list.
 */
package subscription

import com.google.gson.annotations.SerializedName

data class ZensaRenAlertSubscriptionRequest(
    @SerializedName("email")
    val email: String = "",

    @SerializedName("properties")
    val properties: List<String> = emptyList(),

    @SerializedName("isBusiness")
    val isBusiness: Boolean = false,
) {
    constructor(
        email: String,
        stayId: String,
        isBusiness: Boolean,
    ) : this(email, listOf(stayId), isBusiness)
}
