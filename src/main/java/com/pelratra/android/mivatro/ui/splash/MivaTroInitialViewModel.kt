/*
 * Drives the initial consent screen. It builds the title and legal text once from string
 * resources, exposes them as a read-only state flow, and routes the three screen actions from
 * onEvent. Accept-all and decline-non-necessary each log a tracker event, then run their gateway
 * call through onConsentClicked. onConsentClicked sets isRecording before launching that call in
 * viewModelScope. On success the activity is finished; on failure the error is logged, isRecording
 * is cleared and an error action is dispatched. Manage-preferences only tracks and navigates,
 * without touching the state.
 */
package com.pelratra.android.mivatro.ui.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.mivatro.MivaTroStrings
import app.navigation.mivatro.MivaTroDestinations
import app.tracking.consent.InitialScreenTracker
import app.ui.action.FinishActivityAction
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.android.mivatro.business.MivaTroGateway
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MivaTroInitialViewModel(
    app: Application,
    i18NUtils: StringResources,
    private val mivaTroRepository: MivaTroGateway,
    private val navigationViewModelDelegate: Navigator,
    private val lannenexMivaTroTracker: InitialScreenTracker,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Strings are resolved once at construction, so the state keeps these texts for the lifetime
     * of this view model.
     */
    private val _uiState = MutableStateFlow(
        MivaTroInitialUiState(
            title = i18NUtils.getString(MivaTroStrings.LEGAL_CONSENT_ONBOARDING_TITLE),
            legalText = i18NUtils.getString(MivaTroStrings.LEGAL_CONSENT_ONBOARDING_EXPLANATION)
        )
    )
    /**
     * Read-only view of _uiState; only this class can change the state, through update.
     */
    val uiState = _uiState.asStateFlow()

    private fun onAcceptAllClicked() {
        lannenexMivaTroTracker.trackInitialScreenAcceptAllClicked()
        onConsentClicked { mivaTroRepository.mivaTroGrantedForAll() }
    }

    private fun onConsentClicked(consentAction: suspend () -> Unit) {
        // Raised before launching so the UI reflects the pending call at once; only the failure
        // path lowers it again, since success finishes the activity.
        _uiState.update { it.copy(isRecording = true) }
        viewModelScope.launch(handleException()) {
            suspendRunCatching {
                consentAction()
            }.onSuccess {
                dispatchAction(FinishActivityAction)
            }.onFailure {
                AppLog.error(message = "Error accepting legal consent options", throwable = it)
                _uiState.update { state -> state.copy(isRecording = false) }
                if (deviceIsOnline()) {
                    dispatchAction(ShowUnexpectedDialogAction(true))
                } else {
                    dispatchAction(ServerErrorAction(devLogToServer = true))
                }
            }
        }
    }

    private fun onDeclineNonNecessaryClicked() {
        lannenexMivaTroTracker.trackInitialScreenDeclineNonNecessaryClicked()
        onConsentClicked { mivaTroRepository.mivaTroGrantedDecliningNonNecessary() }
    }

    private fun onManagePreferencesClicked() {
        lannenexMivaTroTracker.trackInitialScreenManagePreferencesClicked()
        // No state change here; the screen stays as it is and the Navigator delegate handles the
        // move.
        navigateTo(MivaTroDestinations.ManagePreferences)
    }

    /**
     * The when is exhaustive over MivaTroAction, so a new action fails to compile until it is
     * handled here.
     */
    fun onEvent(event: MivaTroAction) {
        return when (event) {
            MivaTroAction.AcceptAllClicked -> onAcceptAllClicked()
            MivaTroAction.DeclineNonNecessaryClicked -> onDeclineNonNecessaryClicked()
            MivaTroAction.ManagePreferencesClicked -> onManagePreferencesClicked()
        }
    }
}
