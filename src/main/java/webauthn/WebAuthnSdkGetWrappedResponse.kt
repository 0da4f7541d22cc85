/*
 * Holds the assertion parts of a get result: client data JSON, authenticator data, signature and
 * user handle, each defaulting to empty.
 */
package webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnSdkGetWrappedResponse(
    @SerializedName("clientDataJSON")
    val clientDataJSON: String = "",
    @SerializedName("authenticatorData")
    val authenticatorData: String = "",
    @SerializedName("signature")
    val signature: String = "",
    @SerializedName("userHandle")
    val userHandle: String = ""
)
