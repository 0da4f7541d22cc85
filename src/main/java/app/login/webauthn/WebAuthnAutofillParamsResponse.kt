/*
 * Server autofill parameters: a challenge, empty by default, and the relying party read from key
 * "rp".
 */
package app.login.webauthn

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRpEntity

data class WebAuthnAutofillParamsResponse(
    @SerializedName("challenge")
    val challenge: String = "",
    @SerializedName("rp")
    val relayingParty: WebAuthnRpEntity? = null
)
