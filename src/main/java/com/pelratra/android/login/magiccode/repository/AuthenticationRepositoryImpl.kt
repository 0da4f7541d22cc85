/*
 * Implements the repository on top of MagicCodeApi and moves each call onto IO. The two
 * verification calls turn an ERROR status into MagicCodeAuthenticationException. Otherwise they
 * pass the user info to LoginManager, with true for registration and false for login. The start
 * calls only set the subscription scheduler, and the login-type lookup switches the coroutine
 * dispatcher.
 */
package com.pelratra.android.login.magiccode.repository

import app.login.auth.MagicCodeApi
import auth.AuthenticationStartResponse
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginStatus
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.withContext
import schedulers.SchedulersProvider

/**
 * Interfaces with Auth API.
 */
internal class AuthenticationRepositoryImpl(
    private val authenticationService: MagicCodeApi,
    private val loginController: LoginManager,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchers: CoroutineDispatchers
) : AuthenticationRepository {

    override fun authLoginVerificationCode(
        verificationCode: String,
        requestId: String,
        eventInvoker: String?
    ): Completable {
        // Subscribes on IO with no observeOn after it, so the later steps, including the login
        // call, run on whichever thread emits the response.
        return authenticationService.authenticateLoginVerificationCode(verificationCode, requestId)
            .subscribeOn(schedulersProvider.io())
            .flatMap {
                // An ERROR status fails the Completable with the response attached to the
                // exception, and in that case the login manager is never called.
                if (it.status == LoginStatus.ERROR) {
                    Single.error(MagicCodeAuthenticationException(it))
                } else {
                    Single.just(it)
                }
            }
            .flatMapCompletable {
                // fromAction delays the login until a non-error response arrives, and any
                // exception it throws becomes the Completable's error.
                Completable.fromAction {
                    loginController.loginFromUserInfoResponse(
                        it,
                        false,
                        eventInvoker,
                        null
                    )
                }
            }
    }

    override fun authRegisterVerificationCode(
        verificationCode: String,
        requestId: String,
        eventInvoker: String?
    ): Completable {
        return authenticationService.authenticateRegisterVerificationCode(verificationCode, requestId)
            .subscribeOn(schedulersProvider.io())
            .flatMap {
                if (it.status == LoginStatus.ERROR) {
                    Single.error(MagicCodeAuthenticationException(it))
                } else {
                    Single.just(it)
                }
            }.flatMapCompletable {
                Completable.fromAction {
                    // Same as the login path except that the second flag is true.
                    loginController.loginFromUserInfoResponse(
                        it,
                        true,
                        eventInvoker,
                        null
                    )
                }
            }
    }

    override suspend fun fetchEmailLoginTypeOptions(
        email: String,
        codeChallenge: String
    ): AuthMetadataLoginTypesResponse {
        // withContext runs the API call on the IO dispatcher and resumes the caller on its own
        // context with the result. Errors from the API propagate unchanged.
        return withContext(dispatchers.io) {
            authenticationService.fetchAuthEmailLoginTypes(
                email,
                codeChallenge
            )
        }
    }

    override fun startMagicCodeLogin(
        email: String,
        requestId: String?,
        checkPasswordAuth: Boolean
    ): Single<AuthenticationStartResponse> {
        // Only sets the subscription scheduler, so callers choose where to observe results, as
        // AuthenticationLoginTypeUseCaseImpl does with observeOn(main).
        return authenticationService.startMagicCodeLogin(
            email,
            requestId,
            checkPasswordAuth
        ).subscribeOn(
            schedulersProvider.io()
        )
    }

    override fun startMagicCodeRegistration(
        email: String,
        resendRequestId: String?,
        checkPasswordAuth: Boolean?,
        optIn: Boolean?
    ): Single<AuthenticationStartResponse> {
        // The nullable flags and resendRequestId are passed to the API unchanged.
        return authenticationService.startMagicCodeRegistration(
            email,
            resendRequestId,
            checkPasswordAuth,
            optIn
        ).subscribeOn(
            schedulersProvider.io()
        )
    }
}
