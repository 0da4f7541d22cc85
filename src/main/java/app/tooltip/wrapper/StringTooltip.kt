/*
 * Exposes a KayakTooltipImpl through TooltipDisplay by Kotlin delegation, so every interface call
 * goes to the wrapped tooltip. The secondary constructor builds that tooltip from String texts
 * with the same fixed configuration as CharSequenceTooltip.
 */
package app.tooltip.wrapper

import android.view.View
import com.pelratra.android.appbase.ui.tooltip.KayakTooltipImpl
import com.pelratra.android.appbase.ui.tooltip.TooltipDisplay
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.search.hotels.R

class StringTooltip(tooltip: KayakTooltipImpl) : TooltipDisplay by tooltip {

    /**
     * Title, text and action text may be null and are passed to the builder unchanged; how a null
     * is shown is decided by KayakTooltipImpl.
     */
    constructor(
        activity: BaseActivity,
        anchorView: View,
        tooltipTitle: String?,
        tooltipText: String?,
        tooltipActionText: String?,
        detailsUrl: String?
    ) : this(
        KayakTooltipImpl.KayakTooltipBuilder(activity)
            .anchor(anchorView)
            .title(tooltipTitle)
            .closeButtonVisible(true)
            .resetFilterVisibility(false)
            .text(tooltipText)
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
