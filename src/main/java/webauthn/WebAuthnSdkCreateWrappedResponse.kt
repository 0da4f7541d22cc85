/*
 * Holds the client data JSON and attestation object of a creation result, both empty by default.
 */
package webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnSdkCreateWrappedResponse(
    @SerializedName("clientDataJSON")
    val clientDataJSON: String = "",
    @SerializedName("attestationObject")
    val attestationObject: String = ""
)
