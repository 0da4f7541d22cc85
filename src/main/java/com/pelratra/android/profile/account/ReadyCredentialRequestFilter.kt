/*
 * Gates passkey setup on the server's registration parameters. Used with flatMap, it passes the
 * response on unchanged when isReadyForCredentialRequest holds and otherwise fails the stream with
 * UnknownLoginException, so later steps never receive an unready response.
 */
package com.pelratra.android.profile.account

import app.login.webauthn.WebAuthnRegistrationParamsResponse
import com.pelratra.android.core.user.login.UnknownLoginException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import passkey.api.isReadyForCredentialRequest

internal object ReadyCredentialRequestFilter :
    Function<WebAuthnRegistrationParamsResponse, SingleSource<WebAuthnRegistrationParamsResponse>> {
    override fun apply(it: WebAuthnRegistrationParamsResponse): SingleSource<WebAuthnRegistrationParamsResponse> {
        return if (!it.isReadyForCredentialRequest()) {
            Single.error(UnknownLoginException())
        } else {
            Single.just(it)
        }
    }
}
