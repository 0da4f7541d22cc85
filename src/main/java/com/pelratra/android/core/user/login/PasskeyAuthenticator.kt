/*
 * Declares passkey operations on the AndroidX Credentials API. Credentials are fetched or created
 * inside an Activity, and the results are then passed to login or registration handling. Some
 * calls return RxJava Single or Completable; others are suspend functions. Two predicates sort
 * throwables into suppressed and user-facing.
 */
package com.pelratra.android.core.user.login

import android.app.Activity
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PasskeyAuthenticator {
    fun getCredential(request: GetCredentialRequest, activity: Activity): Single<GetCredentialResponse>
    fun createCredential(request: CreateCredentialRequest, activity: Activity): Single<CreateCredentialResponse>

    /**
     * Suspending counterpart of createCredential that takes the same two arguments in reverse
     * order.
     */
    suspend fun createCredentialNew(activity: Activity, request: CreateCredentialRequest): CreateCredentialResponse

    suspend fun addPasskeyCredential(credential: CreateCredentialResponse)

    fun handlePasskeyLogin(response: GetCredentialResponse, eventInvoker: String?): Completable
    /**
     * Registers a newly created passkey along with the email and both consent flags.
     */
    suspend fun handlePasskeyRegistration(credential: CreateCredentialResponse, email: String?, optIn: Boolean, consent: Boolean): LoginResponse

    fun isSuppressedException(throwable: Throwable): Boolean
    fun isUserFacingException(exception: Throwable): Boolean
}
