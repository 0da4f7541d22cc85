/*
 * Reply to adding a WebAuthn credential; success defaults to false.
 */
package app.login.webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnAddCredentialResponse(
    @SerializedName("success")
    val success: Boolean = false
)
