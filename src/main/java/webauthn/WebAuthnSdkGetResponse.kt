/*
 * Holds a credential-get result: its id and wrapped assertion response, both empty by default.
 */
package webauthn

import com.google.gson.annotations.SerializedName

data class WebAuthnSdkGetResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("response")
    val response: WebAuthnSdkGetWrappedResponse = WebAuthnSdkGetWrappedResponse()
)
