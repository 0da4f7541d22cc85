/*
 * Request body carrying a confirmationCode and a requestId, both required non-null strings,
 * serialized by Gson under those keys.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class VerifyChangeEmailRequest(
    @SerializedName("confirmationCode") val confirmationCode: String,
    @SerializedName("requestId") val requestId: String
) {

    override fun toString(): String {
        return "VerifyChangeEmailAddressRequest(confirmationCode=$confirmationCode, requestId=$requestId)"
    }
}
