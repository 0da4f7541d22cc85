/*
 * Supplies a session ID to callers and keeps it current. It returns the stored ID when there is
 * one, and otherwise logs in to get a new one. Concurrent callers share one cached login Single,
 * which is kept in a field and cleared when the login ends. Failed logins pass through error side
 * effects, logging and a retry policy before subscribers see the original error. A successful
 * session is written to settings, reconciled with the current user, and only then announced to the
 * listeners. The remaining methods refresh session info or pass tracking values to the session
 * backend, mostly wrapped as Rx Completables.
 */
package com.pelratra.android.core.session

import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import app.network.InternetCapability
import app.network.NetworkErrors
import app.network.NetworkStatus
import org.reactivestreams.Publisher
import user.UserState
import java.util.concurrent.TimeUnit

/**
 * Both listeners are nullable and every call on them uses a safe call, so a missing listener only
 * skips that notification.
 */
class SessionManagerImpl(
    private val coreSettings: SettingsReader,
    private val coreSettingsRepository: SettingsWriter,
    private val sessionUpdateListener: SessionListener?,
    private val sessionGATrackingListener: SessionListener2?,
    private val networkStateManager: NetworkStatus,
    private val loginController: LoginManager,
    private val sessionSingles: SessionManager2,
    private val dataCollectionHelper: DataCollectionHelper
) : SessionManager3 {
    /**
     * Used as the error fallback for the session info refresh: the failure is logged and replaced
     * with completion, so subscribers of that refresh never receive an error.
     */
    private object LoadSessionErrorHandler : Function<Throwable, CompletableSource> {
        override fun apply(throwable: Throwable): CompletableSource {
            AppLog.error(TAG, "Error loading session data after login", throwable)
            return Completable.complete()
        }
    }

    /**
     * Decides, failure by failure, whether the login chain is resubscribed after a one-second
     * delay or ends with a SessionRefreshException that records the reason and the original cause.
     */
    private class SessionRetryPolicy(
        private val networkStateManager: NetworkStatus
    ) : Function<Flowable<Throwable>, Publisher<Long>> {

        /**
         * Shared by every retry of the one chain that owns this instance; a new instance is
         * created for each new login chain, so counts never carry over between logins.
         */
        private var retryCount: Int = 0

        override fun apply(attempts: Flowable<Throwable>): Publisher<Long> {
            return attempts.flatMap { throwable -> handleException(throwable) }
        }

        /**
         * The branches are checked in order, so the retry limit and offline state take priority
         * over the error type. For example, with two Retrofit failures the count goes 0 to 1 to 2
         * with a retry each time, and a third failure of any kind ends with TOO_MANY_RETRIES and
         * retryCount 2, giving at most three attempts.
         */
        private fun handleException(throwable: Throwable): Publisher<Long> {
            return when {
                retryCount >= MAX_GET_SESSION_RETRIES -> {
                    Flowable.error(
                        SessionRefreshException(
                            retryCount = retryCount,
                            issue = SessionRefreshFailure.TOO_MANY_RETRIES,
                            cause = throwable,
                        )
                    )
                }

                // An offline device ends the chain at once, even for errors that would otherwise
                // be retried.
                networkStateManager.isDeviceOffline -> {
                    Flowable.error(
                        SessionRefreshException(
                            retryCount = retryCount,
                            issue = SessionRefreshFailure.OFFLINE,
                            cause = throwable,
                        )
                    )
                }

                // Timeouts are checked before the Retrofit branch, so a timeout that also counts
                // as a Retrofit error is never retried.
                NetworkErrors.isTimeOutError(throwable) -> {
                    Flowable.error(
                        SessionRefreshException(
                            retryCount = retryCount,
                            issue = SessionRefreshFailure.TIMEOUT,
                            cause = throwable,
                        )
                    )
                }

                NetworkErrors.isRetrofitError(throwable) -> {
                    AppLog.errorWithExtras(TAG, "Retrofit error refreshing session", throwable) {
                        addExtra("retryCount", "$retryCount")
                    }
                    // The count is increased after logging, so the logged value is the number of
                    // retries before this one; the timer's single emission triggers the
                    // resubscription.
                    retryCount++
                    Flowable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS)
                }

                throwable is InvalidSessionException -> {
                    when (throwable.invalidSessionIssue) {
                        // A disabled login type fails at once, while every other invalid-session
                        // reason is retried like a network error.
                        SessionErrorReason.LOGIN_TYPE_DISABLED -> {
                            Flowable.error(
                                SessionRefreshException(
                                    retryCount = retryCount,
                                    issue = SessionRefreshFailure.LOGIN_TYPE_DISABLED,
                                    cause = throwable,
                                )
                            )
                        }

                        else -> {
                            retryCount++
                            Flowable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS)
                        }
                    }
                }

                else -> {
                    // Any error that matches no branch above is not retried.
                    Flowable.error(
                        SessionRefreshException(
                            retryCount = retryCount,
                            issue = SessionRefreshFailure.UNEXPECTED,
                            cause = throwable,
                        )
                    )
                }
            }
        }

        companion object {
            private const val MAX_GET_SESSION_RETRIES: Int = 2
            private const val RETRY_DELAY_MS: Long = 1000L
        }
    }

    /**
     * Holds the cached, in-flight login so that callers arriving during a login join it instead of
     * starting another; it is null whenever no login is running.
     */
    private var sessionCreateObservable: Single<String>? = null

    // Lock guarding the session lookup and the shared login observable
    private val sessionUpdateLock = Unit

    /**
     * Checks the stored ID again under the lock, because another thread may have stored one after
     * the caller's unlocked check in getSessionSingle.
     */
    private fun loginInternal(): Single<String> {
        synchronized(sessionUpdateLock) {
            val existingSessionId: String? = coreSettings.sessionId
            return if (existingSessionId.isNullOrEmpty()) {
                loginAndHandleErrors()
            } else {
                Single.just(existingSessionId)
            }
        }
    }

    private fun loginAndHandleErrors(): Single<String> {
        // The Elvis operator covers the whole chain, so an existing login is returned as it is and
        // the chain below is built only when none is stored. handleLoginErrors and the logging run
        // before retryWhen, so their side effects happen after every failed attempt, retried or
        // not. cache() starts the login on its first subscription and replays its outcome to every
        // later subscriber.
        return sessionCreateObservable ?: rxSingle { sessionSingles.login() }
            .onErrorResumeNext { handleLoginErrors(it) }
            .doOnError { logInvalidSessionErrorsDuringLogin(it) }
            .retryWhen(SessionRetryPolicy(networkStateManager))
            .doOnSuccess { sessionUpdated(it) }
            .map {
                // Clearing the field lets the next caller that finds no stored ID start a new
                // login. The lock is the one the caller may already hold, and Kotlin's
                // synchronized is reentrant.
                synchronized(sessionUpdateLock) {
                    sessionCreateObservable = null
                }
                // A session without an ID produces an empty string here rather than an error.
                it.sessionId.orEmpty()
            }
            .doOnError {
                synchronized(sessionUpdateLock) {
                    sessionGATrackingListener?.onSessionError(it)
                    sessionCreateObservable = null
                }
            }
            .onErrorResumeNext {
                // Subscribers receive the original cause instead of the retry policy's wrapper.
                Single.error(it.getUnwrappedOriginalError())
            }
            .cache()
            .also {
                sessionCreateObservable = it
            }
    }

    private fun Throwable.getUnwrappedOriginalError(): Throwable {
        var unwrappedThrowable = this

        if (unwrappedThrowable is SessionRefreshException) {
            AppLog.warn(TAG, "Session error wrapped", unwrappedThrowable)
            // Every SessionRefreshException built by the retry policy is given the failure as its
            // cause, which is what the non-null assertion relies on.
            unwrappedThrowable = unwrappedThrowable.cause!!
        }

        return unwrappedThrowable
    }

    /**
     * Runs the side effect for each error and then emits the same error again, so the retry policy
     * still sees the original throwable. A deleted user or an invalid token triggers the logout
     * flow. A deleted user always passes true, while an invalid token passes whether the user is
     * signed in. Any other invalid-session reason only clears the stored session ID, and all other
     * errors pass through unchanged.
     */
    private fun handleLoginErrors(throwable: Throwable): Single<SessionInfo> {
        val completable = if (throwable is InvalidSessionException) {
            val issue: SessionErrorReason = throwable.invalidSessionIssue
            val blockUser = issue == SessionErrorReason.USER_DELETED
            val invalidToken = issue == SessionErrorReason.INVALID_TOKEN
            if (invalidToken || blockUser) {
                loginController.logoutFlow(blockUser || loginController.isUserSignedIn)
            } else {
                Completable.fromAction {
                    coreSettingsRepository.setSessionId(null)
                }
            }
        } else {
            Completable.complete()
        }
        return completable.andThen(Single.error(throwable))
    }

    private fun logInvalidSessionErrorsDuringLogin(throwable: Throwable) {
        if (throwable is InvalidSessionException) {
            val restrictedMessage = "Session invalid exception"

            val currentUser = loginController.currentUser
            val internetCapability: InternetCapability? = networkStateManager.internetCapability

            // Picks the first matching network condition as the log message. A null capability
            // also counts as unvalidated, so the offline message only appears when the capability
            // is validated.
            val signOutMessage = when {
                networkStateManager.isNetworkBlocked -> "Invalid session - blocked network"
                InternetCapability.VALIDATED_INTERNET != internetCapability -> "Invalid session - unvalidated internet"
                networkStateManager.isDeviceOffline -> "Invalid session - offline device"
                else -> restrictedMessage
            }

            AppLog.errorWithExtras(TAG, signOutMessage, throwable) {
                addExtra("Logged in", (currentUser?.isSignedIn == true).toString())
                // User and session IDs are attached only when personally identifiable remote
                // logging is allowed; the other extras are always sent.
                if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                    addExtra("User ID", currentUser?.userId.orEmpty())
                    addExtra("Session ID", coreSettings.sessionId)
                }
                addExtra("Internet Capability", internetCapability?.key)
                addExtra("Connection Type", networkStateManager.connectionType)
            }
        }
    }

    /**
     * Completes whether the fetch succeeds or fails; only on success does the listener receive the
     * response.
     */
    private fun refreshSessionInfoForExistingSession(): Completable {
        return rxSingle {
            sessionSingles.getSessionInfo()
        }
            .doOnSuccess { response -> sessionUpdateListener?.onSessionInfoUpdated(response) }
            .ignoreElement()
            .onErrorResumeNext(LoadSessionErrorHandler)
    }

    /**
     * The session ID and token are stored first, so the token read for logging below is the one
     * just saved whenever the session carried one. The logging and both listener calls happen only
     * when the session's user ID is accepted; on a mismatch the user has already been logged out.
     */
    private fun sessionUpdated(session: SessionInfo) {
        updateCookieStore(session)
        updateEmailFromSession(session)
        if (updateCurrentUidFromSession(session)) {
            AppLog.remoteLogNavigation("ClusterId, ${coreSettings.cluster}")
            if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                val sessionToken: String = coreSettings.sessionToken.orEmpty()
                AppLog.remoteLogNavigation("SessionId, ${session.sessionId}")
                // Only the token's length and hash code are logged, never its value.
                AppLog.remoteLogNavigation("SessionTokenInfo, ${sessionToken.length}-${sessionToken.hashCode()}")
                AppLog.setRemoteCustomKey(KEY_SESSION_ID, session.sessionId)
            }

            sessionUpdateListener?.onSessionUpdated(session)
            sessionGATrackingListener?.onSessionReceived()
        }
    }

    private fun updateCookieStore(newSession: SessionInfo) {
        coreSettingsRepository.setSessionId(newSession.sessionId)
        // A session without a token keeps the previously stored token.
        newSession.token?.let {
            coreSettingsRepository.setSessionToken(it)
        }
    }

    private fun updateCurrentUidFromSession(newSession: SessionInfo): Boolean {
        val currentUser = loginController.currentUser
        val existingUserId: String? = currentUser?.userId
        val newUserId: String? = newSession.uid

        // if we have no existing user id, we can safely set the user id to the user id provided by the session
        // however, if we have an existing user id, we need to verify that the existing user id is the same as the session user id
        // if they aren't the same, we need to sign the user out and request a new session
        if (existingUserId.isNullOrEmpty()) {
            loginController.loginUsingDataFromSession(
                currentUser?.email,
                newUserId,
                (currentUser?.isSignedIn == true),
                currentUser?.userInitial ?: UserState.initialFromEmail(currentUser?.email),
                newSession.analyticsContext?.obfuscatedUid ?: currentUser?.obfuscatedUserId
            )
        } else if (existingUserId != newUserId) {
            val isUserSignedIn = currentUser?.isSignedIn == true

            SessionInvalidReason.UID_NOT_VALID.logEvent()

            AppLog.errorWithExtras(message = "UID Mismatch") {
                if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                    addExtra("EXISTING_USER_ID", existingUserId)
                    addExtra("USER_ID_FROM_SESSION", newUserId)
                }
                addExtra("USER_IS_SIGNED_IN", isUserSignedIn.toString())
            }

            loginController.logout(isUserSignedIn)

            return false
        }
        return true
    }

    private fun updateEmailFromSession(newSession: SessionInfo) {
        val currentUser = loginController.currentUser
        // If the current user is signed in but has no email address, take the email from the session
        // and treat it as verified
        val existingEmailAddress: String? = currentUser?.email
        val email: String? = newSession.emailAddress
        // All three conditions must hold. For example, a signed-out user, or a signed-in user
        // whose email is already set, is left unchanged.
        if (currentUser?.isSignedIn == true && existingEmailAddress.isNullOrEmpty() && !email.isNullOrEmpty()) {
            AppLog.error(message = "Logged in user email empty. Filling from session.")
            loginController.loginUsingDataFromSession(
                email,
                currentUser.userId,
                true,
                currentUser.userInitial ?: UserState.initialFromEmail(email),
                currentUser.obfuscatedUserId
            )
        }
    }

    /**
     * Publishes the stored ID, or an empty string when there is none, under the session key, but
     * only when personally identifiable logging is allowed.
     */
    override fun attachSessionIdToLogContext() {
        if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
            AppLog.setRemoteCustomKey(
                KEY_SESSION_ID, coreSettings.sessionId.orEmpty()
            )
        }
    }

    /**
     * Online state is checked when this method is called, not on subscription. When online, it
     * starts or joins a login even if an ID is already stored, and the new session replaces the
     * stored ID on success. When offline, it reports to the listener and completes without error.
     */
    override fun forceRefreshSession(): Completable {
        return if (networkStateManager.isDeviceOnline) {
            synchronized(sessionUpdateLock) { loginAndHandleErrors() }.ignoreElement()
        } else {
            sessionGATrackingListener?.onSessionOffline()
            Completable.complete()
        }
    }

    /**
     * Deferred so that the stored ID is read at subscription time. This unlocked check avoids the
     * lock on the common path.
     */
    override fun getSessionSingle(): Single<String> {
        return Single.defer {
            val existingSessionId: String? = coreSettings.sessionId
            if (existingSessionId.isNullOrEmpty()) {
                loginInternal()
            } else {
                Single.just(existingSessionId)
            }
        }
    }

    /**
     * Offline state is checked on subscription, and an offline device completes without contacting
     * the server.
     */
    override fun refreshSessionInfo(): Completable {
        return Completable.defer {
            if (networkStateManager.isDeviceOffline) {
                Completable.complete()
            } else {
                refreshSessionInfoForExistingSession()
            }
        }
    }

    /**
     * Each of these methods builds session data with one field set and passes it to the shared
     * update call.
     */
    override suspend fun updateAdjustAdid(adid: String?) {
        sessionSingles.updateSession(DeeplinkSessionData(adid = adid))
    }

    override suspend fun updateSessionByDeeplink(data: DeeplinkSessionData) {
        sessionSingles.updateSession(data)
    }

    override suspend fun updateSessionForAdjustTracker(adjustTracker: String) {
        sessionSingles.updateSession(DeeplinkSessionData(adjustTracker = adjustTracker))
    }

    /**
     * rxCompletable runs the suspend update on subscription, and its failure reaches subscribers
     * as the Completable's error.
     */
    override fun updateSessionForAffiliateAndPlacement(affiliate: String?, placement: String?): Completable {
        return rxCompletable {
            sessionSingles.updateSession(
                DeeplinkSessionData(
                    affiliate = affiliate,
                    placement = placement,
                )
            )
        }
    }

    override fun updateSessionForDataSharingOptOut(optOut: Boolean): Completable {
        return rxCompletable {
            sessionSingles.updateSession(DeeplinkSessionData(dataSharingOptOut = optOut))
        }
    }

    override fun updateSessionForDeeplinkAffiliateParams(passthroughParams: Map<String, String>): Completable {
        return rxCompletable { sessionSingles.updateSessionForEncodedDeeplinkTrackingParams(passthroughParams = passthroughParams) }
    }

    override fun updateSessionForEmailXp(emailXP: String?): Completable {
        return rxCompletable {
            sessionSingles.updateSession(DeeplinkSessionData(emailXP = emailXP))
        }
    }

    override fun updateSessionForFirebaseAnalytics() {
        sessionSingles.updateSessionForFirebaseAnalytics()
    }

    companion object {
        /**
         * The key under which the session ID is published to the remote log context.
         */
        private const val KEY_SESSION_ID = "session_id"
        private const val TAG = "SessionManager"
    }
}
