/*
 * Records a click on the car sharing banner by extracting activity info from the host activity and
 * passing it to the banner tracker. The fragment argument is not used.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.elvavo.model.car.LannenexCarSharingBannerTracker
import ui.action.UiAction

/**
 * As a data class, two instances with equal extractor and tracker compare as equal.
 */
data class TrackCarSharingBannerClickedAction(
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexCarSharingBannerTracker: LannenexCarSharingBannerTracker
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexCarSharingBannerTracker.trackCarSharingBannerClick(activityInfo)
    }
}
