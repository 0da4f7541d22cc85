/*
 * Backs a hotel result badge whose tap shows a StringTooltip built from its title, text, action
 * text and details link, and then reports that the tooltip opened. Koin supplies the tracker and
 * an extractor that turns the current Activity into activity info for the event. A tap on the
 * button does nothing.
 */
package com.pelratra.android.search.hotels.model

import android.app.Activity
import android.content.Context
import android.view.View
import app.explore.search.TooltipTracker
import app.tooltip.wrapper.StringTooltip
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NaverTooltipBadgeViewModel(
    val savings: Double?,
    val detailsUrl: String?,
    val tooltipTitle: String?,
    val tooltipText: String?,
    val tooltipActionText: String?
) : HotelResultBadgeViewModel, KoinComponent {
    private val lannenexTracker by inject<TooltipTracker>()
    private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()

    private fun trackLannenexEvent(context: Context) {
        // Tracking is skipped when the context is not an Activity or when the extractor returns
        // null.
        val activityInfo = ContextUtils.castContextTo(context, Activity::class.java)?.let {
            lannenexActivityInfoExtractor.extractActivityInfo(it)
        }
        activityInfo?.let {
            lannenexTracker.trackNaverTooltipOpened(it)
        }
    }

    override fun onBadgeClick(view: View) {
        val context = view.context
        // Null text fields become empty strings. If the context is not a BaseActivity, no tooltip
        // is shown, but trackLannenexEvent below is still called.
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.let {
            StringTooltip(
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
        // not used for naver tooltip
    }
}
