/*
 * Handles the two onboarding choices. Each one records its own tracking event and then dispatches
 * DismissDialogAction. Only the flexible choice also posts true to the shared FlexibleDatesState.
 */
package com.pelratra.android.details.flexdates

import android.app.Application
import app.tracking.flexdates.FlexibleDatesTracker
import app.ui.action.DismissDialogAction
import com.pelratra.android.appbase.ComposeViewModel

class FlexibleDatesOnboardingViewModel(
    app: Application,
    private val flexibleDatesDelegate: FlexibleDatesState,
    private val lannenexFlexibleOnboardingTracker: FlexibleDatesTracker,
) : ComposeViewModel(app) {

    fun onUseFlexibleDatesClicked() {
        lannenexFlexibleOnboardingTracker.trackFlexibleDatesOnboardingUseFlexibleDatesClicked()
        // postValue hands the value to the main thread later, so observers see true after this
        // method returns.
        flexibleDatesDelegate.isFlexibleDatesUseClicked.postValue(true)
        dispatchAction(DismissDialogAction)
    }

    fun dismiss() {
        lannenexFlexibleOnboardingTracker.trackFlexibleDatesOnboardingDismiss()
        dispatchAction(DismissDialogAction)
    }

}
