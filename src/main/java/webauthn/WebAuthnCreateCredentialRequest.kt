/*
 * Carries the options for creating a new credential: challenge, relying party, accepted key
 * parameters, user, authenticator selection and credentials to exclude, each mapped by Gson to the
 * JSON key in its annotation.
 */
package webauthn

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredential
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredentialParams
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRpEntity
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnUserEntity

/**
 * Two property names differ from their JSON keys: relayingParty is read and written as rp, and
 * userEntity as user.
 */
data class WebAuthnCreateCredentialRequest(
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("rp")
    val relayingParty: WebAuthnRpEntity,
    @SerializedName("pubKeyCredParams")
    val pubKeyCredParams: List<WebAuthnCredentialParams>,
    @SerializedName("user")
    val userEntity: WebAuthnUserEntity,
    @SerializedName("authenticatorSelection")
    val authenticatorSelection: WebAuthnAuthenticatorSelection,
    @SerializedName("excludeCredentials")
    val excludeCredentials: List<WebAuthnCredential>
)
