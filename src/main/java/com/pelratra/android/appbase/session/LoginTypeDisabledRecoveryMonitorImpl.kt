/*
 * Recovers a session after a login-type-disabled failure by returning an Observable of
 * LoginLaunchState that completes when recovery succeeds and errors when it fails. The entry
 * method either fails at once, shows login right away when the app is in the foreground, or first
 * waits in a coroutine for the foreground state. Showing login emits LOGIN_LAUNCHED, launches the
 * login challenge after a delay, and then races a new token cookie against the login screens
 * closing. The foreground wait job is the only mutable state shared between these steps.
 */
package com.pelratra.android.appbase.session

import app.cookie.debug.DebugCookieManager
import app.serverconfig.ServerSelector
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.appstate.AppForegroundState
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.session.LoginLaunchState
import com.pelratra.android.core.session.SessionException
import com.pelratra.android.core.session.SessionRecoveryHandler
import com.pelratra.android.core.session.SessionRefreshException2
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginSessionStore
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.SchedulersProvider

/**
 * Handles the recovery from a LOGIN_TYPE_DISABLED error.
 *
 * This is a two flow process:
 *  - If the authToken has changed in the background, we have successfully recovered
 *  - Otherwise, display the login screen for the user, and recover if the login screen is successful
 */
class LoginTypeDisabledRecoveryMonitorImpl(
    private val appConfig: AppConfig,
    private val appForegroundStateMonitor: AppForegroundStateMonitor,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val schedulersProvider: SchedulersProvider,
    private val cookieRepository: DebugCookieManager,
    private val loginController: LoginManager,
    private val serverRepository: ServerSelector,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val userStorage: LoginSessionStore,
) : SessionRecoveryHandler {

    /**
     * The coroutine that waits for the foreground; it is replaced by each new wait and cleared
     * once login is shown or the wait fails.
     */
    private var foregroundStateMonitoringJob: Job? = null

    private fun clearForegroundWaitCycle() {
        foregroundStateMonitoringJob?.cancel()
        foregroundStateMonitoringJob = null
    }

    private fun showLogin(emitter: ObservableEmitter<LoginLaunchState>) {
        // Stops any pending foreground wait so that this login launch is the only one driving the
        // emitter.
        clearForegroundWaitCycle()
        emitter.onNext(LoginLaunchState.LOGIN_LAUNCHED)

        // The challenge runs in its own coroutine, so its failure is only logged and the token or
        // screens-closed race still decides the outcome.
        coroutineScope.launch {
            suspendRunCatching {
                delay(DELAY_MILLISECONDS)
                loginChallengeLauncher.launchLoginChallengeForLoginTypeDisabled()
            }.onFailure {
                AppLog.error(message = "Failure waiting for login", throwable = it)
            }
        }
        waitForLogin(emitter)
    }

    private fun waitForLogin(emitter: ObservableEmitter<LoginLaunchState>) {
        // Whichever Single succeeds first wins: a new token yields true and the screens closing
        // yields false, and take(1) ignores the other result.
        val disposable = Single.merge(listOf(waitForNewToken(), waitForLoginScreensClosed()))
            .take(1)
            .subscribeOn(schedulersProvider.io())
            .flatMapSingle { isLoginSuccessful ->
                userStorage.isLoginTypeDisabledRecoveryActive = false
                // The recovery flag is reset on both paths; only on failure does the code switch
                // to personal mode before reporting false.
                when {
                    isLoginSuccessful -> Single.just(true)
                    else -> serverRepository.switchToPersonalModeForRelogin().andThen(Single.just(false))
                }
            }
            .subscribe({ isLoginSuccessful ->
                when {
                    // Success completes the stream without a final state, while a closed login
                    // screen becomes a SessionException.
                    isLoginSuccessful -> emitter.onComplete()
                    else -> emitter.onError(SessionException())
                }
            }, RxUtils.rx3LogExceptions { throwable ->
                if (!emitter.tryOnError(throwable)) {
                    AppLog.error(message = "Throwable could not be emitted recovering from login type disabled", throwable = throwable)
                }
            })
        // Ties the race's subscription to the emitter, so disposing the returned Observable stops
        // the wait.
        emitter.setDisposable(disposable)
    }

    private fun waitForLoginScreensClosed(): Single<Boolean> {
        // Any first emission counts as the user leaving login; if the source ends without
        // emitting, firstOrError fails the race.
        return loginController.loginScreensClosedObservable
            .observeOn(schedulersProvider.io())
            .firstOrError()
            .map { false }
    }

    private fun waitForNewToken(): Single<Boolean> {
        // Created on each call, so every race starts from a state where no token has been seen.
        val ab = AtomicBoolean(false)
        return cookieRepository.getCookieAvailableObservable(CookieName.TOKEN.cookieName)
            .subscribeOn(schedulersProvider.io())
            // Drops emissions until a first available token was seen, then passes on the availability
            .filter {
                // For example, the emissions true, false, true give drop (the flag is set), drop
                // (false), then pass, so the Single succeeds on the second true.
                if (ab.get()) {
                    it
                } else {
                    ab.set(it)
                    false
                }
            }
            .firstOrError()
            .map { true }
    }

    /** Wait for the app to come to the forground, and then show the login screen */
    private fun waitForeground(c: ObservableEmitter<LoginLaunchState>) {
        c.onNext(LoginLaunchState.WAITING_FOREGROUND)
        // Cancels an earlier wait from a previous recovery call before storing the new job.
        foregroundStateMonitoringJob?.cancel()
        foregroundStateMonitoringJob = coroutineScope.launch(coroutineDispatchers.io) {
            suspendRunCatching {
                appForegroundStateMonitor.foregroundState.collect {
                    // Background states are ignored, and the first FOREGROUND triggers showLogin,
                    // which cancels this same job.
                    if (it == AppForegroundState.FOREGROUND) {
                        showLogin(c)
                    }
                }
            }.onFailure {
                // A collection failure clears the job and ends the stream with that error.
                clearForegroundWaitCycle()
                c.onError(it)
            }
        }
    }

    override fun recoverFromLoginTypeDisabled(failedToken: String): Observable<LoginLaunchState> {
        return Observable.create { emitter ->
            try {
                when {
                    // With this feature flag on, no login is attempted and the stream fails at
                    // once.
                    appConfig.`Feature_Server_NoPersonalData`() -> emitter.onError(SessionRefreshException2())
                    appForegroundStateMonitor.currentState == AppForegroundState.FOREGROUND -> showLogin(emitter)
                    else -> waitForeground(emitter)
                }
            } catch (e: Exception) {
                // tryOnError returns false when the emitter is already disposed or finished, so
                // the exception is logged instead.
                if (!emitter.tryOnError(e)) {
                    AppLog.error(message = "Exception could not be emitted recovering from login type disabled", throwable = e)
                }
            }
        }
    }

    companion object {
        /**
         * The pause in milliseconds between emitting LOGIN_LAUNCHED and launching the login
         * challenge.
         */
        private const val DELAY_MILLISECONDS = 1000L
    }
}
