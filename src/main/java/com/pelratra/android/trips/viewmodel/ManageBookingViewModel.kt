/*
 * Decides whether a manage-booking action is shown and passes its clicks to a callback. Visibility
 * needs business mode on, the PwC-trips setting on and a valid site URL. A click sends the site
 * URL and trip name to the callback, and does nothing if either is null.
 */
package com.pelratra.android.trips.viewmodel

import android.view.View
import app.business.BusinessSettings
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.trips.models.details.events.EventCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ManageBookingViewModel(
    private val siteUrl: String?,
    private val tripName: String?,
    private val infoOne: String?,
    private val infoTwo: String?,
    private val eventType: EventCategory,
    private val onManageBookingCallback: ((String, String?) -> Unit)?
) : KoinComponent {

    private val k4BFeatureSettings: BusinessSettings by inject()
    private val urlUtils: UrlHelper by inject()

    /**
     * This is computed once, at construction. Because && short-circuits, the URL check and its
     * error log run only when both settings are on.
     */
    val isVisible = k4BFeatureSettings.isBusinessModeEnabled() && k4BFeatureSettings.isPwCTrips() && isValidUrl()

    val onManageBookingClick = View.OnClickListener {
        siteUrl?.let {
            onManageBookingCallback?.invoke(
                it,
                tripName
            )
        }
    }

    private fun logInvalidBookingUrlException() {
        AppLog.errorWithExtras(
            URL_VALIDATION_ERROR_CODE,
            "No valid URL for the event type"
        ) {
            addExtra("eventType", eventType.name)
            addExtra("tripName", tripName)
            addExtra("infoOne", infoOne)
            addExtra("infoTwo", infoTwo)
        }
    }

     fun isValidUrl(): Boolean {
        // A null URL counts as invalid without calling the helper. Each failing call logs again.
        val isValidUrl = siteUrl != null && urlUtils.isValidUrl(siteUrl)
        if (!isValidUrl) {
            logInvalidBookingUrlException()
        }
        return isValidUrl
    }

    companion object {
        private const val URL_VALIDATION_ERROR_CODE = "INVALID_URI_STATE"
    }
}
