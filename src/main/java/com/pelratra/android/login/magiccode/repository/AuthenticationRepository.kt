/*
 * Declares the authentication calls the login flow makes: verifying a magic code for login or for
 * registration, starting a magic code for either, and fetching the login types for an email.
 * Verification returns a Completable, each start returns a Single of the start response, and the
 * login-type lookup is a suspend call.
 */
package com.pelratra.android.login.magiccode.repository

import auth.AuthenticationStartResponse
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AuthenticationRepository {
    fun authLoginVerificationCode(
        verificationCode: String,
        requestId: String,
        eventInvoker: String?
    ): Completable

    fun authRegisterVerificationCode(
        verificationCode: String,
        requestId: String,
        eventInvoker: String?
    ): Completable

    suspend fun fetchEmailLoginTypeOptions(
        email: String,
        codeChallenge: String
    ): AuthMetadataLoginTypesResponse

    fun startMagicCodeLogin(
        email: String,
        requestId: String?,
        checkPasswordAuth: Boolean
    ): Single<AuthenticationStartResponse>

    fun startMagicCodeRegistration(
        email: String,
        resendRequestId: String?,
        checkPasswordAuth: Boolean?,
        optIn: Boolean?
    ): Single<AuthenticationStartResponse>
}
