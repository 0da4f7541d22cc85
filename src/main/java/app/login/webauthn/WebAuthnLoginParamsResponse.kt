/*
 * Server login parameters: a nullable challenge, the relying party read from key "rp", and the
 * credentials allowed for sign-in, an empty list by default.
 */
package app.login.webauthn

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredential
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRpEntity

data class WebAuthnLoginParamsResponse(
    @SerializedName("challenge")
    val challenge: String? = null,
    @SerializedName("rp")
    val relayingParty: WebAuthnRpEntity? = null,
    @SerializedName("allowCredentials")
    val allowCredentials: List<WebAuthnCredential> = emptyList()
)
