/*
 * Shows a tooltip saying earlier filters were reapplied, naming the highest-priority filter in
 * bold and, when more than one was reapplied, the bold count of the rest. All TooltipDisplay calls
 * go to a wrapped tooltip implementation; the public constructor assembles it, while the internal
 * one accepts a ready instance.
 */
package search.filters

import android.content.Context
import android.view.View
import functions.ValueCallback2
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.ui.tooltip.KayakTooltipImpl
import com.pelratra.android.appbase.ui.tooltip.TooltipDisplay
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.util.StringResources

/**
 * Tooltip for re-applied filters.
 */
class ReappliedFiltersTooltip internal constructor(tooltip: KayakTooltipImpl) : TooltipDisplay by tooltip {

    /**
     * Kotlin delegation keeps the constructor argument, so reassigning this property does not
     * change where delegated calls go.
     */
    internal var tooltip: KayakTooltipImpl = tooltip

    /**
     * Builds a tooltip with no close button or title, a reset-filter action, large side margins, a
     * show duration of 3000 and the activity as lifecycle owner.
     */
    constructor(
        activity: BaseActivity,
        anchorView: View,
        highPriorityFilterMessage: String,
        reappliedCount: Int,
        resetFilterVisibility: Boolean,
        clearFiltersAction: ValueCallback2<Context>,
        i18NUtils: StringResources,
    ) : this(
        KayakTooltipImpl.KayakTooltipBuilder(activity)
            .anchor(anchorView)
            .closeButtonVisible(false)
            .text(
                if (reappliedCount == 1) {
                    // Exactly one reapplied filter uses the singular string, bolding only the
                    // filter message.
                    activity.getString(
                        R.string.REAPPLIED_FILTERS_TOOLTIP_SINGLE_IMPROVED,
                        highPriorityFilterMessage,
                    ).makeSubstringBold(highPriorityFilterMessage)
                } else {
                    // Any count other than 1, including 0, lands here; with 4 reapplied, the
                    // plural is chosen for and shows 3, and both the message and "3" are bolded.
                    val remainingCount = reappliedCount - 1
                    i18NUtils.getQuantityString(
                        R.plurals.REAPPLIED_FILTERS_TOOLTIP_IMPROVED,
                        remainingCount,
                        highPriorityFilterMessage,
                        remainingCount,
                    ).makeSubstringBold(highPriorityFilterMessage)
                        .makeSubstringBold(remainingCount.toString())
                },
            )
            .titleVisible(false)
            .resetFilterVisibility(resetFilterVisibility)
            .clickResetFilter(clearFiltersAction)
            .marginStart(R.dimen.gap_large)
            .marginEnd(R.dimen.gap_large)
            .showDuration(3000L)
            .lifecycleOwner(activity)
            .build(),
    )
}
