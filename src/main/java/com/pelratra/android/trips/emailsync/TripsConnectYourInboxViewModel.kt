/*
 * Runs the inbox-connection flow for a chosen platform: onSync resolves the platform's subscribe
 * URL from preferences, stores a new challenge with a five-minute deadline through the DAO, then
 * tells the UI to open the URL and show progress. It then collects the DAO's current-challenge
 * flow and turns each emitted challenge into one UI event, hiding progress and cancelling the
 * collection once a terminal status or a passed deadline is seen. The UI hears about everything
 * through one-shot SingleLiveEvent fields. challengeListeningJob is the only mutable state, and
 * each onSync cancels any earlier listener before starting another.
 */
package com.pelratra.android.trips.emailsync

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ixdefen.ChallengePlatform
import app.ixdefen.ChallengeStatus
import app.ixdefen.ConnectYourInboxChallenge
import app.preferences.AppPreferences
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeOperations
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDateTime

class TripsConnectYourInboxViewModel(
    app: Application,
    private val dispatchers: CoroutineDispatchers,
    private val dao: ConnectYourInboxChallengeOperations,
    private val applicationSettings: AppPreferences,
) : BaseViewModel(app) {

    /**
     * Holds the collector started by onSync so that a repeated sync or a terminal update can stop
     * it.
     */
    private var challengeListeningJob: Job? = null

    val onGoogleUseRequirementsCommand = SingleLiveEvent<Unit>()
    val onStartEmailSyncCommand = SingleLiveEvent<String>()
    val onCloseCommand = SingleLiveEvent<Unit>()
    val onEmailSyncProgressCommand = SingleLiveEvent<Unit>()
    val onHideEmailSyncProgressCommand = SingleLiveEvent<Unit>()
    val onEmailSyncErrorCommand = SingleLiveEvent<Pair<ChallengePlatform, String?>>()
    val onEmailSyncSuccessCommand = SingleLiveEvent<Unit>()
    val onEmailSyncAuthErrorCommand = SingleLiveEvent<ChallengePlatform>()
    val onEmailSyncAccessDeniedCommand = SingleLiveEvent<ChallengePlatform>()

    /**
     * When the flag is false nothing happens and the screen waits for user input.
     */
    fun init(isGoogleSyncDialogForcedToAppear: Boolean) {
        if (isGoogleSyncDialogForcedToAppear) {
            onSync(ChallengePlatform.GOOGLE)
        }
    }

    fun onClose() {
        onCloseCommand.call()
    }

    fun onGoogleUseRequirementsClick() {
        if (deviceIsOnline()) {
            onGoogleUseRequirementsCommand.call()
        } else {
            showNoInternetDialogCommand.call()
        }
    }

    fun onSync(platform: ChallengePlatform) {
        // A null URL aborts before any challenge is written, and the UI gets an error pair with a
        // null message.
        val subscribeUrl = applicationSettings.getServerUrl(platform.subscribeUrl)
        if (subscribeUrl == null) {
            AppLog.error(message = "Could not acquire full URL for $platform subscription")
            onEmailSyncErrorCommand.setValue(platform to null)
            return
        }
        viewModelScope.launch {
            val result = setChallenge(platform)
            // A failed write only reports the error; progress and listening start only on success.
            result.exceptionOrNull()?.let { e ->
                AppLog.error(message = "Failed to set challenge", throwable = e)
                onEmailSyncErrorCommand.setValue(platform to null)
            }
            if (result.isSuccess) {
                onStartEmailSyncCommand.setValue(subscribeUrl)
                // start progress
                onEmailSyncProgressCommand.call()
                // start challenge listening
                challengeListeningJob?.cancel()
                challengeListeningJob = viewModelScope.launch {
                    // collectLatest drops an unfinished update when a newer challenge arrives, and
                    // null emissions are ignored.
                    dao.getCurrentChallengeFlow().collectLatest { challenge ->
                        challenge?.let { handleUpdate(it) }
                    }
                }
            }
        }
    }

    private suspend fun handleUpdate(challenge: ConnectYourInboxChallenge) {
        withContext(dispatchers.main) {
            // Branch order matters: a stored status wins over the deadline, so a Success that
            // lands after the timeout still counts as success. The clock is checked only when the
            // flow emits. For example, a challenge set at 10:00 has a 10:05 timeout, and a
            // non-terminal emission at 10:06 is reported as an auth error.
            when {
                challenge.status == ChallengeStatus.Error -> {
                    onHideEmailSyncProgressCommand.call()
                    onEmailSyncAuthErrorCommand.setValue(challenge.platform)
                    challengeListeningJob?.cancel()
                }

                challenge.status == ChallengeStatus.AccessDenied -> {
                    onHideEmailSyncProgressCommand.call()
                    onEmailSyncAccessDeniedCommand.setValue(challenge.platform)
                    challengeListeningJob?.cancel()
                }

                challenge.status == ChallengeStatus.Success -> {
                    onHideEmailSyncProgressCommand.call()
                    // This cancels the very collector running this method; the non-suspending call
                    // below still runs.
                    challengeListeningJob?.cancel()
                    onEmailSyncSuccessCommand.call()
                }

                challenge.timeout.isBefore(LocalDateTime.now()) -> {
                    onHideEmailSyncProgressCommand.call()
                    onEmailSyncAuthErrorCommand.setValue(challenge.platform)
                    challengeListeningJob?.cancel()
                }
            }
        }
    }

    /**
     * Exceptions from the DAO are returned inside the Result rather than thrown, and success
     * carries the DAO's Long.
     */
    private suspend fun setChallenge(platform: ChallengePlatform): Result<Long> = suspendRunCatching {
        val timeout = LocalDateTime.now().plusMinutes(CONNECT_YOUR_INBOX_CHALLENGE_TIMEOUT_MINUTES)
        val challenge = ConnectYourInboxChallenge(platform = platform, timeout = timeout)
        dao.setChallenge(challenge)
    }

    companion object {
        /**
         * Added to the current time when the challenge is created.
         */
        private const val CONNECT_YOUR_INBOX_CHALLENGE_TIMEOUT_MINUTES = 5L
    }
}
