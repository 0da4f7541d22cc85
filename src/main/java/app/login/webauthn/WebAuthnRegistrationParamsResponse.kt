/*
 * Server registration parameters: the challenge, the relying party read from key "rp", the
 * accepted public key credential parameters, the user entity and the credentials to exclude.
 * Unlike pubKeyCredParams, excludeCredentials defaults to null rather than to an empty list.
 */
package app.login.webauthn

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredential
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredentialParams
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRpEntity
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnUserEntity

data class WebAuthnRegistrationParamsResponse(
    @SerializedName("challenge")
    val challenge: String = "",
    @SerializedName("rp")
    val relayingParty: WebAuthnRpEntity? = null,
    @SerializedName("pubKeyCredParams")
    val pubKeyCredParams: List<WebAuthnCredentialParams> = emptyList(),
    @SerializedName("user")
    val user: WebAuthnUserEntity? = null,
    @SerializedName("excludeCredentials")
    val excludeCredentials: List<WebAuthnCredential>? = null
)
