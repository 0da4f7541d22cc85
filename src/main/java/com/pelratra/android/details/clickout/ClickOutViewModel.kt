/*
 * Drives the click-out dialog: it holds the screen state and ends the dialog either when the user
 * taps done or when a five-second timer runs out. updateAirline fills the state with the logo URL
 * and a branded explanation. Both ways out dismiss the dialog and then fire proceedBookingProcess.
 * timeoutJob is the state they share: startTimeout replaces it, and clearTimeout cancels it.
 * Impressions and done clicks are reported to the tracker under the flights category.
 */
package com.pelratra.android.details.clickout

import app.ui.action.DismissDialogAction
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import resources.R

internal class ClickOutViewModel(
    app: Application,
    private val i18NUtils: StringResources,
    private val lannenexClickoutTracker: LannenexClickoutTracker

) : ComposeViewModel(app) {

    private val _uiState = MutableStateFlow(ClickOutUiState())
    val uiState: StateFlow<ClickOutUiState> = _uiState.asStateFlow()

    /**
     * One-shot signal that booking should continue. It is fired by the done click or by the
     * timeout.
     */
    val proceedBookingProcess = SingleLiveEvent<Unit>()

    /**
     * The pending auto-proceed coroutine, or null once it is cleared or was never started.
     */
    private var timeoutJob: Job? = null

    /**
     * Update UI with airline logo and website.
     *
     * @param airlineLogoUrl URL of the airline logo to display.
     * @param website Website to navigate to.
     */
    fun updateAirline(airlineLogoUrl: String?, website: String?) {
        _uiState.update {
            // The explanation stays null when website is null. Otherwise the brand name and the
            // website are filled into the explanation template.
            it.copy(
                airlineLogoUrl = airlineLogoUrl,
                explanation = website?.let { site ->
                    i18NUtils.getString(R.string.BRAND_NAME).let { brand ->
                        i18NUtils.getString(R.string.CLICK_OUT_EXPLANATION_WITH_BRAND_TEXT, brand, site)
                    }
                }
            )
        }
    }

    fun onDoneButtonClicked() {
        lannenexClickoutTracker.trackClickoutClick(TrackingCategory.FLIGHTS)
        // The timer is cancelled first so that it cannot later fire proceedBookingProcess a second
        // time.
        clearTimeout()
        dispatchAction(DismissDialogAction)
        proceedBookingProcess.value = Unit
    }

    /**
     * Automatically fire [proceedBookingProcess] after 5 seconds.
     */
    fun startTimeout() {
        val prevJob = timeoutJob
        timeoutJob = viewModelScope.launch(handleException()) {
            // Waiting for the earlier timer to finish cancelling before this delay starts means
            // repeated calls leave only one timer that can fire.
            prevJob?.cancelAndJoin()
            delay(5.seconds)
            dispatchAction(DismissDialogAction)
            proceedBookingProcess.value = Unit
        }
    }

    /**
     * Cancels the pending timeout.
     */
    fun clearTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Track impression of the click out bottom sheet.
     */
    fun trackImpression() {
        lannenexClickoutTracker.trackClickoutImpression(TrackingCategory.FLIGHTS)
    }

}
