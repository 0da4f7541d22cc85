/*
 * Loads the stored consent choices into a state flow for the consent profile screen, then saves
 * each checkbox toggle right away. Screen events enter through onEvent, which sends toggles
 * through onOptionClicked. That method applies the change to the flow and launches updateStatus
 * with the new status. savedStatus holds the last status the gateway returned or accepted, and a
 * failed save rolls the checkboxes back to it. Until the load in init succeeds, savedStatus is the
 * all-unchecked default. Back navigation goes to the delegated Navigator.
 */
package com.pelratra.android.mivatro.ui.profile

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.tracking.consent.ProfileTrackingPreferencesTracker
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.android.mivatro.business.MivaTroGateway
import com.pelratra.android.mivatro.model.MivaTroStatus
import com.pelratra.android.mivatro.ui.MivaTroOptionsUiState
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the legal consent profile screen.
 */
class MivaTroProfileViewModel(
    app: Application,
    private val mivaTroRepository: MivaTroGateway,
    private val navigationViewModelDelegate: Navigator,
    private val lannenexMivaTroTracker: ProfileTrackingPreferencesTracker,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Starts with every box unchecked and not working; only this class writes to it, and the
     * screen reads uiState.
     */
    private val _uiState = MutableStateFlow(MivaTroOptionsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Last consent known to be stored, shown again when a save fails.
     */
    private var savedStatus = _uiState.value.toStatus()

    fun init() {
        // When offline, init returns without showing progress or loading, so the defaults stay on
        // screen.
        if (!deviceIsOnline()) {
            return
        }

        // Shows progress while the stored consent is read.
        _uiState.update { currentState ->
            currentState.setWorking(true)
        }

        viewModelScope.launch {
            suspendRunCatching {
                mivaTroRepository.getStoredConsent()
            }.onSuccess { consentData ->
                savedStatus = consentData
                // Replacing the whole value also clears isWorking, because toUiState always sets
                // it to false.
                _uiState.value = consentData.toUiState()
            }.onFailure { error ->
                _uiState.update { currentState ->
                    currentState.setWorking(false)
                }
                AppLog.error(throwable = error, message = "Error reading current consent data")
            }
        }
    }

    private fun onAnalyticsClicked() {
        // Tracks the value the option is about to take, read before the toggle; the essential
        // option has no tracking call.
        lannenexMivaTroTracker.trackProfileTrackingPreferencesAnalyticsOptionToggled(!uiState.value.isAnalyticsChecked)
        onOptionClicked { currentState ->
            currentState.copy(
                isAnalyticsChecked = !currentState.isAnalyticsChecked,
            )
        }
    }

    private fun onEssentialClicked() {
        onOptionClicked { currentState ->
            currentState.copy(
                isEssentialChecked = !currentState.isEssentialChecked,
            )
        }
    }

    private fun onFunctionalClicked() {
        lannenexMivaTroTracker.trackProfileTrackingPreferencesFunctionalOptionToggled(!uiState.value.isFunctionalChecked)
        onOptionClicked { currentState ->
            currentState.copy(
                isFunctionalChecked = !currentState.isFunctionalChecked,
            )
        }
    }

    private fun onMarketingClicked() {
        lannenexMivaTroTracker.trackProfileTrackingPreferencesMarketingOptionToggled(!uiState.value.isMarketingChecked)
        onOptionClicked { currentState ->
            currentState.copy(
                isMarketingChecked = !currentState.isMarketingChecked,
            )
        }
    }

    private fun onOptionClicked(updateState: (MivaTroOptionsUiState) -> MivaTroOptionsUiState) {
        // Offline toggles are refused with a server error action and leave the state unchanged.
        if (!isDeviceOnline()) {
            dispatchAction(ServerErrorAction(true))
            return
        }

        _uiState.update { currentState ->
            val newUiState = updateState(currentState)
            // The save starts with the new status while the flow already shows it, so the checkbox
            // changes before the gateway answers.
            updateStatus(newUiState.toStatus())
            newUiState
        }
    }

    private fun updateStatus(status: MivaTroStatus): Job =
        viewModelScope.launch {
            suspendRunCatching {
                mivaTroRepository.customMivaTroGranted(status)
            }.onSuccess {
                // Only a successful save moves the rollback point.
                savedStatus = status
            }.onFailure { error ->
                AppLog.error(throwable = error, message = "Error updating legal consent options")
                // For example, if analytics was saved as false, the user checks it and the save
                // fails, the box goes back to unchecked while isWorking keeps its current value.
                _uiState.update { currentState ->
                    savedStatus.toUiState().setWorking(currentState.isWorking)
                }
                // After a failure, a device that is still online gets the unexpected-error dialog;
                // otherwise it gets the server error action.
                if (deviceIsOnline()) {
                    dispatchAction(ShowUnexpectedDialogAction(true))
                } else {
                    dispatchAction(ServerErrorAction(true))
                }
            }
        }

    fun onEvent(event: MivaTroProfileEvent) {
        when (event) {
            MivaTroProfileEvent.EssentialClicked -> onEssentialClicked()
            MivaTroProfileEvent.FunctionalClicked -> onFunctionalClicked()
            MivaTroProfileEvent.AnalyticsClicked -> onAnalyticsClicked()
            MivaTroProfileEvent.MarketingClicked -> onMarketingClicked()
            // navigateBack comes from the Navigator delegate passed to the constructor.
            MivaTroProfileEvent.NavigationClicked -> navigateBack()
        }
    }

    private fun MivaTroOptionsUiState.setWorking(isWorking: Boolean) = copy(isWorking = isWorking)

    /**
     * Arguments are positional, so this order must match the MivaTroStatus constructor.
     */
    private fun MivaTroOptionsUiState.toStatus() = MivaTroStatus(
        isEssentialChecked,
        isFunctionalChecked,
        isAnalyticsChecked,
        isMarketingChecked,
    )

    /**
     * Maps each granted flag to the checkbox of the same category.
     */
    private fun MivaTroStatus.toUiState() = MivaTroOptionsUiState(
        isWorking = false,
        isEssentialChecked = isEssentialGranted,
        isFunctionalChecked = isFunctionalGranted,
        isAnalyticsChecked = isAnalyticsGranted,
        isMarketingChecked = isMarketingGranted,
    )
}
