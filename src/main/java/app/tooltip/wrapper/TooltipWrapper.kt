/*
 * Delegates TooltipDisplay to a KayakTooltipImpl, which stays reachable through the public tooltip
 * property. The secondary constructor builds it from nullable CharSequence texts, the anchor view
 * and an optional URL, with the same fixed settings as the other two tooltip classes.
 */
package app.tooltip.wrapper

import android.content.Context
import android.view.View
import com.pelratra.android.appbase.ui.tooltip.KayakTooltipImpl
import com.pelratra.android.appbase.ui.tooltip.TooltipDisplay
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.search.hotels.R

class TooltipWrapper(val tooltip: KayakTooltipImpl) : TooltipDisplay by tooltip {

    /**
     * Calls show on the wrapped tooltip directly instead of going through the generated delegate.
     */
    override fun show(context: Context) {
        tooltip.show(context)
    }

    /**
     * Nullable CharSequence parameters let callers pass either styled text or plain Strings,
     * including null.
     */
    constructor(
        activity: BaseActivity,
        anchorView: View,
        tooltipTitle: CharSequence?,
        tooltipText: CharSequence?,
        tooltipActionText: CharSequence?,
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
