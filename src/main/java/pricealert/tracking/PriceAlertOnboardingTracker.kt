package pricealert.tracking

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Each call reports one modal event and takes the activity info of the screen showing it.
 */
interface PriceAlertOnboardingTracker {
    /**
     * Tracks event when price alert onboarding modal is shown to the user.
     */
    fun trackPriceAlertOnboardingModelShown(activityInfo: LannenexActivityInfo)

    /**
     * Tracks event when price alert onboarding modal is closed.
     */
    fun trackPriceAlertOnboardingModelClosed(activityInfo: LannenexActivityInfo)
}
