/*
 * UI action that extracts activity info from the given activity and passes it to the price alert
 * tracker as a toggle event with true; the fragment argument is not used.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.explore.search.PriceAlertTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import ui.action.UiAction

data class TrackPriceAlertToggleAction(
    val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    val lannenexPriceAlertTracker: PriceAlertTracker
) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val lannenexActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexPriceAlertTracker.trackPriceAlertToggled(lannenexActivityInfo, true)
    }
}
