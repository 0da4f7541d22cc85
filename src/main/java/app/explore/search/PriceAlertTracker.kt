package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface PriceAlertTracker {
    /**
     * Receives the toggle's Boolean state and the caller's LannenexActivityInfo together.
     */
    fun trackPriceAlertToggled(activityInfo: LannenexActivityInfo, checkedState: Boolean)
}
