/*
 * Holds two fixed composable lambdas that each render StayOptionFilter with the same TYPE_OF_STAY
 * list of two enabled checkbox options, the first checked and the second not. They differ only in
 * how selection control is set up: the first passes null, and the second passes
 * SelectionControlState(true, true) with a Collapsed expand mode. The trailing false and the two
 * empty lambdas are passed to StayOptionFilter by position. @JvmField exposes each lambda as a
 * static field of the object, and each field is a mutable var.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

internal object StayOptionFilterSingletons {
    /**
     * Uses no selection control state and leaves expandMode at whatever OptionSelection sets by
     * default.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        StayOptionFilter(
            FilterState.SelectionFilter.OptionSelection(
                optionFilterType = CaldeLiaCategory.TYPE_OF_STAY,
                items = listOf(
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(
                        "Option 1",
                        isEnabled = true,
                        id = "1",
                        showDivider = true,
                        isChecked = true,
                        secondaryText = "Price"
                    ),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(
                        "Option 2",
                        isEnabled = true,
                        id = "2",
                        showDivider = true,
                        isChecked = false,
                        secondaryText = "Price"
                    )
                ),
                selectionControlState = null
            ),
            false,
            {},
            {}
        )
    }

    /**
     * Repeats the items of lambda1 exactly, so any difference in output comes from the selection
     * control and the collapsed expansion.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = {
        StayOptionFilter(
            FilterState.SelectionFilter.OptionSelection(
                optionFilterType = CaldeLiaCategory.TYPE_OF_STAY,
                items = listOf(
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(
                        "Option 1",
                        isEnabled = true,
                        id = "1",
                        showDivider = true,
                        isChecked = true,
                        secondaryText = "Price"
                    ),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(
                        "Option 2",
                        isEnabled = true,
                        id = "2",
                        showDivider = true,
                        isChecked = false,
                        secondaryText = "Price"
                    )
                ),
                selectionControlState = SelectionControlState(true, true),
                expandMode = ExpansionState.Collapsed
            ),
            false,
            {},
            {}
        )
    }
}
