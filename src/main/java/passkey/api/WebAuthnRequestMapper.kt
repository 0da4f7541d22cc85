/*
 * Builds the JSON strings that passkey get and create requests take, from server responses or
 * session settings. Each challenge, user ID and credential ID is converted from standard Base64 to
 * URL-safe unpadded form first. Gson runs with HTML escaping turned off. Several fields are read
 * with !!, so a response missing them throws NullPointerException.
 */
package passkey.api

import app.login.webauthn.WebAuthnAutofillParamsResponse
import app.login.webauthn.WebAuthnLoginParamsResponse
import app.login.webauthn.WebAuthnRegistrationParamsResponse
import com.google.gson.GsonBuilder
import com.pelratra.android.core.session.WebAuthnSettings
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnUserEntity
import webauthn.WebAuthnAuthenticatorSelection
import webauthn.WebAuthnCreateCredentialRequest
import webauthn.WebAuthnGetCredentialRequest

/**
 * Uses an empty allow list, so no stored credential is named in the request.
 */
fun WebAuthnSettings.toGetPublicKeyCredentialOptionRequest(): String = getGetCredentialRequest(rpId, challenge)

/**
 * relayingParty!! throws NullPointerException when the autofill response has no relying party.
 */
fun WebAuthnAutofillParamsResponse.toGetPublicKeyCredentialOptionRequest(): String =
    getGetCredentialRequest(relayingParty!!.id, challenge)

/**
 * Example: "ab+/cd==" becomes "ab-_cd"; input that is already URL-safe and unpadded comes back
 * unchanged.
 */
private fun String.getAsSafeBase64(): String =
    replace("+", "-")
        .replace("/", "_")
        .replace("=", "")

private fun getGetCredentialRequest(rpId: String, challenge: String): String {
    val request = WebAuthnGetCredentialRequest(
        challenge = challenge.getAsSafeBase64(),
        allowCredentials = emptyList(),
        rpId = rpId
    )
    return GsonBuilder()
        .disableHtmlEscaping()
        .create()
        .toJson(request)
}

/**
 * True only when relayingParty and user are both present, two of the fields
 * toCreateCredentialRequest reads with !!.
 */
fun WebAuthnRegistrationParamsResponse.isReadyForCredentialRequest(): Boolean =
    relayingParty != null && user != null

fun WebAuthnRegistrationParamsResponse.toCreateCredentialRequest(): String {
    val challenge = challenge.getAsSafeBase64()
    val rpEntity = relayingParty!!
    val credParams = pubKeyCredParams
    val userEntity = user!!.let {
        WebAuthnUserEntity(it.id.getAsSafeBase64(), it.name, it.displayName)
    }
    // The authenticator selection is fixed here and not taken from the response.
    val selection = WebAuthnAuthenticatorSelection("platform", "preferred")
    // excludeCredentials!! throws when the list is null; each excluded ID is made URL-safe, while
    // relayingParty and pubKeyCredParams pass through unchanged.
    val excludeCredentials = excludeCredentials!!.map {
        it.copy(id = it.id.getAsSafeBase64())
    }

    val request = WebAuthnCreateCredentialRequest(
        challenge = challenge,
        relayingParty = rpEntity,
        pubKeyCredParams = credParams,
        userEntity = userEntity,
        authenticatorSelection = selection,
        excludeCredentials = excludeCredentials
    )

    return GsonBuilder()
        .disableHtmlEscaping()
        .create()
        .toJson(request)
}

/**
 * challenge and relayingParty must be non-null, and each allowed credential ID is converted the
 * same way as the challenge.
 */
fun WebAuthnLoginParamsResponse.toGetCredentialRequest(): String {
    val challengeAsBase64 = challenge!!.getAsSafeBase64()
    val credentialIdsAsBase64 = allowCredentials.map {
        it.copy(id = it.id.getAsSafeBase64())
    }

    val request = WebAuthnGetCredentialRequest(
        challenge = challengeAsBase64,
        allowCredentials = credentialIdsAsBase64,
        rpId = relayingParty!!.id
    )

    return GsonBuilder()
        .disableHtmlEscaping()
        .create()
        .toJson(request)
}
