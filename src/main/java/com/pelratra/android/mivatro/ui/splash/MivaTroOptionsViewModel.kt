/*
 * Keeps the consent options screen's state in a SavedStateHandle-backed flow and turns click
 * events into state changes, tracking calls and consent saves. onEvent routes each click to a
 * handler. The checkbox handlers flip one flag, while accept-all and confirm set isWorking and
 * save through MivaTroGateway in viewModelScope. On success they finish the activity; on failure
 * they restore the state and dispatch an error action. init loads stored consent, falling back to
 * essential-only when offline or when the read fails.
 */
package com.pelratra.android.mivatro.ui.splash

import app.ui.action.FinishActivityAction
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.android.mivatro.business.MivaTroGateway
import com.pelratra.android.mivatro.model.MivaTroStatus
import com.pelratra.android.mivatro.ui.MivaTroOptionsUiState
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.tracking.consent.ManagePreferencesScreenTracker

class MivaTroOptionsViewModel(
    app: Application,
    private val savedStateHandle: SavedStateHandle,
    private val mivaTroRepository: MivaTroGateway,
    private val navigationViewModelDelegate: Navigator,
    private val lannenexMivaTroTracker: ManagePreferencesScreenTracker,
) : ComposeViewModel(
    app,
), Navigator by navigationViewModelDelegate {

    /**
     * Backed by KEY_UI_STATE, so every write to that key below emits a new value here and is kept
     * across process recreation; the initial value applies only when the key is absent.
     */
    val uiState: StateFlow<MivaTroOptionsUiState> = savedStateHandle.getStateFlow(
        key = KEY_UI_STATE,
        initialValue = MivaTroOptionsUiState(),
    )

    private fun onAnalyticsConsentClicked() {
        with(uiState.value) {
            // The tracker gets the value the flag is about to take, so toggling from unchecked
            // reports true.
            lannenexMivaTroTracker.trackManagePreferencesScreenAnalyticsOptionToggled(!isAnalyticsChecked)
            savedStateHandle[KEY_UI_STATE] = copy(isAnalyticsChecked = !isAnalyticsChecked)
        }
    }

    private fun onEssentialConsentClicked() {
        with(uiState.value) {
            // Unlike the other toggles, this one sends no tracking event.
            savedStateHandle[KEY_UI_STATE] = copy(isEssentialChecked = !isEssentialChecked)
        }
    }

    private fun onAcceptAllClicked() {
        lannenexMivaTroTracker.trackManagePreferencesScreenAcceptAllClicked()
        // Saved so a failed save can return to the user's own choices, since the state written
        // next forces every flag to true.
        val previousUiState = uiState.value
        savedStateHandle[KEY_UI_STATE] = MivaTroOptionsUiState(
            isWorking = true,
            isEssentialChecked = true,
            isMarketingChecked = true,
            isFunctionalChecked = true,
            isAnalyticsChecked = true,
        )
        // Success is reached only after both the save and the ACCEPT_ALL_DELAY_MS pause complete,
        // and only then is the activity finished.
        viewModelScope.launch {
            suspendRunCatching {
                mivaTroRepository.mivaTroGrantedForAll()
                // keep showing the loading state for a moment before finishing
                delay(ACCEPT_ALL_DELAY_MS)
            }.onSuccess {
                dispatchAction(FinishActivityAction)
            }.onFailure { exception: Throwable ->
                AppLog.error(
                    message = "Error accepting all legal consent options",
                    throwable = exception,
                )
                // Restores the flags from before the click with isWorking cleared, undoing the
                // all-true state.
                savedStateHandle[KEY_UI_STATE] = previousUiState.copy(isWorking = false)
                // The error shown depends on connectivity: online gives the unexpected-error
                // dialog, offline gives ServerErrorAction.
                if (deviceIsOnline()) {
                    dispatchAction(ShowUnexpectedDialogAction(true))
                } else {
                    dispatchAction(ServerErrorAction(true))
                }
            }
        }
    }

    private fun onAdvertisingConsentClicked() {
        with(uiState.value) {
            lannenexMivaTroTracker.trackManagePreferencesScreenMarketingOptionToggled(!isMarketingChecked)
            savedStateHandle[KEY_UI_STATE] = copy(isMarketingChecked = !isMarketingChecked)
        }
    }

    private fun onPersonalizationConsentClicked() {
        with(uiState.value) {
            lannenexMivaTroTracker.trackManagePreferencesScreenFunctionalOptionToggled(!isFunctionalChecked)
            savedStateHandle[KEY_UI_STATE] = copy(isFunctionalChecked = !isFunctionalChecked)
        }
    }

    private fun onConfirmSelectionClicked() {
        lannenexMivaTroTracker.trackManagePreferencesScreenConfirmYourSelectionClicked()
        // Only isWorking changes; the checked flags stay as the user left them.
        savedStateHandle[KEY_UI_STATE] = uiState.value.copy(isWorking = true)
        viewModelScope.launch {
            suspendRunCatching {
                // The state is read when the coroutine runs, after isWorking was set, so the flags
                // sent are the user's current checkbox values.
                with(uiState.value) {
                    mivaTroRepository.customMivaTroGranted(
                        status = MivaTroStatus(
                            isEssentialGranted = isEssentialChecked,
                            isFunctionalGranted = isFunctionalChecked,
                            isAnalyticsGranted = isAnalyticsChecked,
                            isMarketingGranted = isMarketingChecked,
                        ),
                    )
                }
            }.onSuccess {
                dispatchAction(FinishActivityAction)
            }.onFailure { exception: Throwable ->
                AppLog.error(
                    message = "Error accepting custom legal consent",
                    throwable = exception,
                )
                // No snapshot is needed here because the flags were never overwritten; only
                // isWorking is turned back off.
                savedStateHandle[KEY_UI_STATE] = uiState.value.copy(isWorking = false)
                if (deviceIsOnline()) {
                    dispatchAction(ShowUnexpectedDialogAction(true))
                } else {
                    dispatchAction(ServerErrorAction(true))
                }
            }
        }
    }

    /**
     * The when covers all six clicks; Functional and Marketing go to the personalization and
     * advertising handlers.
     */
    fun onEvent(event: MivaTroClick) {
        when (event) {
            MivaTroClick.AcceptAllClicked -> onAcceptAllClicked()
            MivaTroClick.EssentialClicked -> onEssentialConsentClicked()
            MivaTroClick.FunctionalClicked -> onPersonalizationConsentClicked()
            MivaTroClick.AnalyticsClicked -> onAnalyticsConsentClicked()
            MivaTroClick.MarketingClicked -> onAdvertisingConsentClicked()
            MivaTroClick.ConfirmYourSelectionClicked -> onConfirmSelectionClicked()
        }
    }

    /**
     * Maps each granted flag to its checkbox one to one, with isWorking false so the loading state
     * ends.
     */
    private fun MivaTroStatus.toUiState() = MivaTroOptionsUiState(
        isWorking = false,
        isEssentialChecked = isEssentialGranted,
        isFunctionalChecked = isFunctionalGranted,
        isAnalyticsChecked = isAnalyticsGranted,
        isMarketingChecked = isMarketingGranted,
    )

    companion object {
        private const val KEY_UI_STATE = "uiState"

        // Pause in milliseconds between a successful accept-all save and finishing the activity.
        private const val ACCEPT_ALL_DELAY_MS = 500L
    }

    /**
     * Nothing in this class calls this, so the screen must call it to load existing consent. While
     * the read runs, isWorking is true, and a stored status replaces the whole state.
     */
    fun init() {
        if (deviceIsOnline()) {
            savedStateHandle[KEY_UI_STATE] = uiState.value.copy(isWorking = true)
            viewModelScope.launch(handleException()) {
                suspendRunCatching {
                    mivaTroRepository.getStoredConsent()
                }.onSuccess { mivaTroStatus: MivaTroStatus ->
                    savedStateHandle[KEY_UI_STATE] = mivaTroStatus.toUiState()
                }.onFailure { e ->
                    // show the options with the essential checkbox checked
                    val updatedUiState = uiState.value.copy(isWorking = false, isEssentialChecked = true)
                    // The other flags keep their current values; only isWorking and the essential
                    // flag change.
                    savedStateHandle[KEY_UI_STATE] = updatedUiState
                    AppLog.error(message = "Error reading current consent data", throwable = e)
                }
            }
        } else {
            // show the options with the essential checkbox checked
            val updatedUiState = uiState.value.copy(isWorking = false, isEssentialChecked = true)
            // The offline path skips the gateway read entirely and applies the same fallback as a
            // failed read.
            savedStateHandle[KEY_UI_STATE] = updatedUiState
        }
    }
}
