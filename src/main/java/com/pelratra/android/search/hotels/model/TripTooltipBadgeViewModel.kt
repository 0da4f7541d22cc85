/*
 * Backs a hotel result badge whose tap shows a CharSequenceTooltip built from its title, text,
 * action text and details link, and then reports the opening through trackTripbtozTooltipOpened.
 * Koin supplies the tracker and the activity info extractor. A tap on the button does nothing.
 */
package com.pelratra.android.search.hotels.model

import android.app.Activity
import android.content.Context
import android.view.View
import app.explore.search.TooltipTracker
import app.tooltip.wrapper.CharSequenceTooltip
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripTooltipBadgeViewModel(
    val savings: Double?,
    val detailsUrl: String?,
    val tooltipTitle: String?,
    val tooltipText: String?,
    val tooltipActionText: String?,
    val savingsText: String? = null
) : HotelResultBadgeViewModel, KoinComponent {

    /**
     * Koin's inject resolves this lazily on first use, so a missing definition fails only at the
     * first badge tap.
     */
    private val lannenexTracker by inject<TooltipTracker>()
    private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()

    private fun trackLannenexEvent(context: Context) {
        // No event is sent when the context is not an Activity or when no activity info is
        // extracted.
        val activityInfo = ContextUtils.castContextTo(context, Activity::class.java)?.let {
            lannenexActivityInfoExtractor.extractActivityInfo(it)
        }
        activityInfo?.let {
            lannenexTracker.trackTripbtozTooltipOpened(it)
        }
    }

    override fun onBadgeClick(view: View) {
        val context = view.context
        // Null text fields become empty strings. If the context is not a BaseActivity, no tooltip
        // is shown, but tracking below still runs.
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.let {
            CharSequenceTooltip(
                it,
                view,
                tooltipTitle.orEmpty(),
                tooltipText.orEmpty(),
                tooltipActionText.orEmpty(),
                detailsUrl
            )
        }?.show(view)
        trackLannenexEvent(context)
    }

    override fun onBadgeButtonClick(view: View) {
        // not used for trip tooltip badge
    }
}
