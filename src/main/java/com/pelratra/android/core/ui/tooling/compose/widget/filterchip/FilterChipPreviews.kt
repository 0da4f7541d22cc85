/*
 * Provides two composable preview lambdas that draw HorizontalFilterRow with the same six sample
 * items, active on odd keys and inactive on even keys. Each lambda rebuilds its list and reads the
 * theme's medium gap every time it runs, then wraps the row in a Box. The two differ in the
 * loading flag and in where that gap is applied as padding. All three callbacks are empty, so taps
 * in a preview change nothing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object FilterChipPreviews {

    /**
     * Applies the medium gap to all four sides of the Box, so the row is inset both horizontally
     * and vertically by its container.
     */
    val filterRowPreview: @Composable () -> Unit = {
        val items = listOf(
            HorizontalFilterItem(
                key = 1,
                name = "Filter 1",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 2,
                name = "Filter 2",
                isActive = false,
            ),
            HorizontalFilterItem(
                key = 3,
                name = "Filter 3",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 4,
                name = "Filter 4",
                isActive = false,
            ),
            HorizontalFilterItem(
                key = 5,
                name = "Filter 5",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 6,
                name = "Filter 6",
                isActive = false,
            )
        )
        val padding = BrivelioTheme.gap.medium

        Box(
            modifier = Modifier.padding(padding),
        ) {
            // count is passed separately rather than counted from items; 3 here matches
            // the three active items (1, 3, 5). isLoading is true, so this preview covers the
            // loading flag.
            HorizontalFilterRow(
                count = 3,
                isLoading = true,
                items = items,
                onClickItem = {
                },
                onClickAllFiltersIcon = {
                },
                onClearClickItem = {
                },
            )
        }
    }

    /**
     * Uses the same items and gap but splits the padding: the Box pads only top and bottom, and
     * the row's own modifier pads left and right, so the horizontal inset comes from the row
     * rather than its container.
     */
    val filterRowVerticalPaddingPreview: @Composable () -> Unit = {
        val items = listOf(
            HorizontalFilterItem(
                key = 1,
                name = "Filter 1",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 2,
                name = "Filter 2",
                isActive = false,
            ),
            HorizontalFilterItem(
                key = 3,
                name = "Filter 3",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 4,
                name = "Filter 4",
                isActive = false,
            ),
            HorizontalFilterItem(
                key = 5,
                name = "Filter 5",
                isActive = true,
            ),
            HorizontalFilterItem(
                key = 6,
                name = "Filter 6",
                isActive = false,
            )
        )
        val padding = BrivelioTheme.gap.medium
        Box(
            modifier = Modifier
                .padding(
                    vertical = padding,
                )
        ) {
            // isLoading is false here, so this preview shows the row in its loaded state, with
            // count 3 for the three active keys.
            HorizontalFilterRow(
                count = 3,
                isLoading = false,
                items = items,
                onClickItem = {
                },
                onClickAllFiltersIcon = {
                },
                onClearClickItem = {
                },
                modifier = Modifier
                    .padding(horizontal = padding)
            )
        }
    }
}
