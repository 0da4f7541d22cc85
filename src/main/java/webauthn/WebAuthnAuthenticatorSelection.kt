/*
 * Holds the authenticator attachment and resident key settings as plain strings, mapped by Gson.
 */
package webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnAuthenticatorSelection(
    @SerializedName("authenticatorAttachment")
    val authenticatorAttachment: String,
    @SerializedName("residentKey")
    val residentKey: String
)
