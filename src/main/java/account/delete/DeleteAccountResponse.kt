/*
 * Gson reply of the start call: contact fields, a request identifier, and flags, defaulting to
 * false, for which link or codes were sent.
 */
package account.delete

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("emailLinkSent")
    val emailLinkSent: Boolean = false,

    @SerializedName("emailCodeSent")
    val emailCodeSent: Boolean = false,

    @SerializedName("smsCodeSent")
    val smsCodeSent: Boolean = false
)
