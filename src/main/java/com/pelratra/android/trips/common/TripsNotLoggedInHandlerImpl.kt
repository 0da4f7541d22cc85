/*
 * Both methods pass a successful response through unchanged and turn any failure into a
 * TripsException that carries the response's message and code. For the NOT_LOGGED_IN code they
 * first log the session-invalid event, then run the login manager's logout flow with the current
 * signed-in state, and only then fail.
 */
package com.pelratra.android.trips.common

import com.pelratra.android.core.session.SessionInvalidReason
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.trips.models.base.TripsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

class TripsNotLoggedInHandlerImpl(
    private val loginController: LoginManager
) : TripsNotLoggedInHandler {
    override fun <T : TripsResponse> handleNotLoggedInError(response: T): Single<T> {
        return if (response.isSuccess) {
            Single.just(response)
        } else if ("NOT_LOGGED_IN" != response.errorCode) {
            Single.error(
                TripsException(
                    response.errorMessage,
                    response.errorCode
                )
            )
        } else {
            // Nothing here runs until the Single is subscribed. Steps run in order: log, read
            // sign-in state, complete logoutFlow, then emit the error. If logoutFlow fails, its
            // error is emitted instead of the TripsException.
            Completable.fromAction { SessionInvalidReason.NOT_LOGGED_IN.logEvent() }
                .andThen(
                    Single.fromCallable {
                        loginController.isUserSignedIn()
                    }
                )
                .flatMapCompletable { isSignedIn: Boolean ->
                    loginController.logoutFlow(
                        isSignedIn
                    )
                }
                .andThen(
                    Single.error(
                        TripsException(
                            response.errorMessage,
                            response.errorCode
                        )
                    )
                )
        }
    }

    override suspend fun <T : TripsResponse> suspendHandleNotLoggedInError(response: T): T {
        if (response.isSuccess) return response
        if ("NOT_LOGGED_IN" != response.errorCode) throw TripsException(
            response.errorMessage,
            response.errorCode
        )
        SessionInvalidReason.NOT_LOGGED_IN.logEvent()
        // await suspends until the logout Completable finishes. If it fails, that exception
        // propagates instead of the TripsException below.
        loginController.logoutFlow(loginController.isUserSignedIn()).await()
        throw TripsException(response.errorMessage, response.errorCode)
    }
}
