/*
 * Converts the server's WebAuthn registration parameters into a Credential Manager public key
 * creation request, as an RxJava Function used with map; no client data hash is supplied.
 */
package com.pelratra.android.profile.account

import androidx.credentials.CreatePublicKeyCredentialRequest
import app.login.webauthn.WebAuthnRegistrationParamsResponse
import io.reactivex.rxjava3.functions.Function
import passkey.api.toCreateCredentialRequest

internal object CreateCredentialRequestMapper :
    Function<WebAuthnRegistrationParamsResponse, CreatePublicKeyCredentialRequest> {
    override fun apply(it: WebAuthnRegistrationParamsResponse): CreatePublicKeyCredentialRequest {
        return CreatePublicKeyCredentialRequest(it.toCreateCredentialRequest(), null)
    }
}
