/*
 * Shows a snackbar with a price alert error message and a retry button, with one enum constant for
 * a failed save and one for a failed removal. The message resource comes from the matching
 * PriceAlertTrackingEvent.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.view.View
import app.preferences.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

enum class SnackbarRetryAction (private val messageId: Int) : KoinComponent {
    RETRY_SAVE(PriceAlertTrackingEvent.SAVED_ERROR.message),
    RETRY_FORGET(PriceAlertTrackingEvent.REMOVED_ERROR.message);

    /**
     * Koin's inject resolves this on first use, and it supplies the snackbar duration.
     */
    private val applicationSettings: AppPreferences by inject()

    fun show(viewRoot: View?, onRetryAction: () -> Unit) {
        // A null root view means no snackbar is shown and onRetryAction never runs.
        viewRoot?.let {
            Snackbar.make(it, messageId, applicationSettings.longSnackbarTime)
                .apply {
                    setAction(AppResources.StringResources.WATCHLIST_TRY_AGAIN_BUTTON) {
                        onRetryAction()
                    }
                }
                .show()
        }
    }
}
