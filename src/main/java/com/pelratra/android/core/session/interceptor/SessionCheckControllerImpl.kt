/*
 * Ensures a session exists before work goes on. makeSureWeHaveSession returns at once when a
 * stored session id is present (unless the call is a retry), fails when there is none and the
 * device is offline, and otherwise logs in. doLogin and handleRetries call each other to retry
 * failed logins a bounded number of times with a delay between attempts. When login fails because
 * the login type is disabled, recoverFromLoginTypeDisabled runs the recovery handler with the
 * stored token and waits for it to finish.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.session.InvalidSessionException
import com.pelratra.android.core.session.SessionErrorReason
import com.pelratra.android.core.session.SessionException
import com.pelratra.android.core.session.SessionManager2
import com.pelratra.android.core.session.SessionRecoveryHandler
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import app.network.NetworkStatus
import network.isRetrofitError
import network.isTimeOutError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Makes sure a session exists, logging in with retries when there is none.
 */
internal class SessionCheckControllerImpl : SessionRefresher, KoinComponent {

    companion object {
        /**
         * With retryCount starting at 0, attempts run at counts 0, 1 and 2, so one login plus at
         * most two retries (three in total), after which the last error is thrown.
         */
        private const val MAX_GET_SESSION_RETRIES = 2
        private const val RETRY_DELAY_MS = 1000L
        private const val RECOVERY_TAG = "recovery"
    }

    private val coreSettings: SettingsReader by inject()
    private val sessionSingles: SessionManager2 by inject()
    private val networkStateManager: NetworkStatus by inject()
    private val loginTypeDisabledRecoveryMonitor: SessionRecoveryHandler by inject()

    private suspend fun doLogin(retryCount: Int = 0) {
        try {
            sessionSingles.login(true)
        } catch (ce: CancellationException) {
            // cancellations are rethrown, never retried
            throw ce
        } catch (e: Exception) {
            handleRetries(e, retryCount)
        }
    }

    private suspend fun handleRetries(e: Exception, retryCount: Int) {
        if (retryCount >= MAX_GET_SESSION_RETRIES) {
            throw e
        }

        // Offline and timeout failures are rethrown without retrying.
        if (networkStateManager.isDeviceOffline || e.isTimeOutError()) {
            throw e
        }

        when {
            // Retrofit errors are logged with the current attempt count, then retried after one
            // second.
            e.isRetrofitError() -> {
                AppLog.errorWithExtras("SessionManager", "Retrofit error refreshing session", e) {
                    addExtra("retry", retryCount)
                }
                delay(RETRY_DELAY_MS)
                doLogin(retryCount + 1)
            }
            // LOGIN_TYPE_DISABLED is excluded so that it propagates to makeSureWeHaveSession,
            // which handles it with recovery instead of another login.
            e is InvalidSessionException && e.invalidSessionIssue != SessionErrorReason.LOGIN_TYPE_DISABLED -> {
                delay(RETRY_DELAY_MS)
                doLogin(retryCount + 1)
            }
            else -> throw e
        }
    }

    private suspend fun recoverFromLoginTypeDisabled() {
        val sessionToken = coreSettings.sessionToken
        // A null token is passed as an empty string. Emitted items are only logged; ignoreElements
        // with await suspends until the stream completes and rethrows any error that is not a
        // SessionException.
        loginTypeDisabledRecoveryMonitor.recoverFromLoginTypeDisabled(sessionToken.orEmpty())
            .doOnNext { AppLog.info(RECOVERY_TAG, "Login type disabled recovery: $it") }
            .onErrorResumeNext {
                if (it is SessionException) {
                    // Session exceptions are expected after a dismissed login.
                    AppLog.info(RECOVERY_TAG, "Login was dismissed")
                    Observable.empty()
                } else {
                    Observable.error(it)
                }
             }
            .ignoreElements()
            .await()
    }

    override suspend fun makeSureWeHaveSession(isRetry: Boolean) {
        // A retry ignores the stored id, so a fresh login is forced even if a session id exists.
        val currentSessionId = coreSettings.sessionId.takeUnless { isRetry }

        if (currentSessionId.isNullOrEmpty() && networkStateManager.isDeviceOffline) {
            AppLog.warn(RECOVERY_TAG, "We do not have a session and the device is offline")
            throw InvalidSessionException("Attempted to acquire a session while offline", SessionErrorReason.OTHER, null)
        } else if (!currentSessionId.isNullOrEmpty()) {
            return
        }

        try {
            doLogin()
        } catch (lte: InvalidSessionException) {
            // Only the disabled login type triggers recovery; any other reason reaches the caller.
            if (lte.invalidSessionIssue != SessionErrorReason.LOGIN_TYPE_DISABLED) {
                throw lte
            }

            AppLog.warn(RECOVERY_TAG, "Token login disabled. Recovering with authenticated login", lte)
            recoverFromLoginTypeDisabled()
        }
    }
}
