/*
 * Completes an external sign-in by checking it against a stored challenge and passing the token to
 * the response handler. handleExternalAuthentication reads the challenge from preferences and
 * clears it at once, so each challenge serves one attempt whatever the outcome. A missing or
 * expired challenge is logged and fires showErrorCommand; otherwise the handler runs on the IO
 * dispatcher inside viewModelScope and its result fires closeCommand or showErrorCommand for the
 * observing screen.
 */
package com.pelratra.android.web

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.server.ExternalAuthServerInfo
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.ExternalAuthenticationResponseHandler
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExternalLoginWebViewModel(
    app: Application,
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    private val externalAuthenticationResponseHandler: ExternalAuthenticationResponseHandler,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel(app) {

    val closeCommand = SingleLiveEvent<Unit>()
    val showErrorCommand = SingleLiveEvent<Unit>()

    fun handleExternalAuthentication(token: String, server: ExternalAuthServerInfo) {
        val challenge = applicationSettings.externalAuthChallenge
        // Cleared before validation, so a repeated callback finds no challenge and ends in the
        // error path.
        applicationSettingsRepository.setExternalAuthChallenge(null)

        // A timeout earlier than the current time means the challenge has expired.
        if (challenge == null || challenge.timeout.isBefore(LocalDateTime.now())) {
            AppLog.errorWithExtras(message = "External authentication without challenge or expired challenge") {
                addExtra("challenge", challenge)
            }
            showErrorCommand.call()
            return
        }

        viewModelScope.launch {
            suspendRunCatching {
                withContext(dispatchers.io) {
                    val loginInfo = ExternalAuthLoginInfo(token, server)
                    // The challenge's stored email, event invoker and code verifier are paired
                    // with the token and server received from the link.
                    externalAuthenticationResponseHandler.handleResponse(challenge.email, challenge.eventInvoker, challenge.codeVerifier, loginInfo)
                }
            }
                .onFailure {
                    AppLog.errorWithExtras(message = "Failed to handle external authentication response", throwable = it) {
                        addExtra("challenge", challenge)
                    }
                    showErrorCommand.call()
                }
                .onSuccess {
                    closeCommand.call()
                }
        }
    }
}
