/*
 * Gson body used by both deletion calls; both fields default to null.
 */
package account.delete

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("confirmationCode")
    val confirmationCode: String? = null
)
