/*
 * Carries the options for requesting an existing credential: challenge, the credentials accepted,
 * and the relying party id, mapped by Gson.
 */
package webauthn

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredential

data class WebAuthnGetCredentialRequest(
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("allowCredentials")
    val allowCredentials: List<WebAuthnCredential>,
    @SerializedName("rpId")
    val rpId: String
)
