/*
 * Handles a hidden results banner click by reading Lannenex activity info from the host activity
 * and passing it to the hidden results tracker; the fragment argument is not used.
 */
package com.pelratra.android.elvavo.results.list.flight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tracking2.HiddenResultsTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import ui.action.UiAction

class HiddenResultsBannerClickHandler(
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The info is extracted again on each execute call rather than stored at construction.
        val lannenexActivityInfo: LannenexActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexHiddenResultsBannerTracker.trackHiddenResultsBannerClick(lannenexActivityInfo)
    }
}
