/*
 * Builds the legend rows from the cases ranges, each labelled with its formatted min and max. It
 * also exposes a one-shot command that the sheet observes to close itself.
 */
package com.pelratra.android.explore.covid

import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.net.CasesRange
import java.text.NumberFormat

internal class ExploreMapLegendViewModel(
    app: Application,
    casesRange: List<CasesRange>
) : BaseViewModel(app) {

    val closeDialogCommand = SingleLiveEvent<Unit>()

    /**
     * With an empty list this is Infinity, but then no rows are built from it.
     */
    private val step = 1F / casesRange.size
    private val numberFormat = NumberFormat.getInstance()

    // Ranges are listed in reverse order, each item a step lower in scale than the previous one
    val listItems: List<CasesRangeListItem> = casesRange.reversed().mapIndexed { index, range ->
        val label = getString(
            AppResources.StringIds.EXPLORE_COVID_19_CASES_RANGE,
            numberFormat.format(range.min),
            numberFormat.format(range.max))

        // Example: four ranges give a step of 0.25, so the scales run 1, 0.75, 0.5 and 0.25, and
        // the top row is the last input range.
        CasesRangeListItem(1 - step * index, label)
    }

    fun onCancelClick() {
        // Fires the one-shot event the sheet observes to dismiss itself.
        closeDialogCommand.call()
    }
}
