package com.pelratra.android.trips

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager

/**
 * This class determines if the Summary Tab and Empty State should be available.
 * The Summary Tab is available if the user is signed in, or if wishlist or freemium saving is enabled.
 */
class TripsSummaryAvailability(
    private val loginController: LoginManager,
    private val appConfig: AppConfig
) {
    /**
     * A signed-in user always gets the summary. A signed-out user gets it only when wishlist or
     * freemium saving is enabled.
     */
    fun isTripsSummaryAvailable(): Boolean {
        val isSavingEnabled = appConfig.Feature_Trips_Wishlist() ||
                appConfig.Feature_Freemium_Saving()
        return loginController.isUserSignedIn() ||
                isSavingEnabled
    }
}
