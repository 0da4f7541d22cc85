/*
 * Holds a credential-creation result: its id and the wrapped response, each with an empty default.
 */
package webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnSdkCreateResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("response")
    val response: WebAuthnSdkCreateWrappedResponse = WebAuthnSdkCreateWrappedResponse()
)
