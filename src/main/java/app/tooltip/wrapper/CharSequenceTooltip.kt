/*
 * Wraps a KayakTooltipImpl so that every TooltipDisplay call is delegated to it. The secondary
 * constructor builds that tooltip from non-null CharSequence texts, an anchor view and an optional
 * details URL, and binds it to the activity's lifecycle.
 */
package app.tooltip.wrapper

import android.view.View
import com.pelratra.android.appbase.ui.tooltip.KayakTooltipImpl
import com.pelratra.android.appbase.ui.tooltip.TooltipDisplay
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.search.hotels.R

class CharSequenceTooltip(tooltip: KayakTooltipImpl) : TooltipDisplay by tooltip {

    /**
     * Fixed choices: a visible close button, a hidden reset-filter control, dismissal on any
     * touch, gap_xxx_large margins on both sides and a show duration of 3000.
     */
    constructor(
        activity: BaseActivity,
        anchorView: View,
        tooltipTitle: CharSequence,
        tooltipText: CharSequence,
        tooltipActionText: CharSequence,
        detailsUrl: String?
    ) : this(
        KayakTooltipImpl.KayakTooltipBuilder(activity)
            .anchor(anchorView)
            .title(tooltipTitle)
            .closeButtonVisible(true)
            .text(tooltipText)
            .resetFilterVisibility(false)
            .tooltipActionText(tooltipActionText)
            .closePolicy(KayakTooltipImpl.KayakTooltipClosePolicy.TOUCH_ANYWHERE)
            .marginStart(R.dimen.gap_xxx_large)
            .marginEnd(R.dimen.gap_xxx_large)
            .showDuration(3000)
            .url(detailsUrl)
            .lifecycleOwner(lifecycleOwner = activity)
            .build()
    )
}
