/*
 * Lays out a horizontally scrollable row of filter chips. While loading it shows shimmer
 * placeholders instead. Otherwise it shows NumberedFilterIconChip first, then one
 * BrivelioFilterChip per item in list order. Each chip's state comes from the item's isActive. Its
 * click and clear callbacks receive that item. Two previews render the loaded row and the loading
 * row.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButtonDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioFilterChip
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioPlaceholder
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioStatus
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/**
 * Nothing from items is drawn while isLoading is true. Count is passed unchanged to the icon chip,
 * so null or non-positive values show no badge.
 */
@Composable
fun HorizontalFilterRow(
    modifier: Modifier = Modifier,
    count: Int?,
    isLoading: Boolean,
    onClickAllFiltersIcon: () -> Unit,
    onClickItem: (item: HorizontalFilterItem) -> Unit,
    onClearClickItem: (item: HorizontalFilterItem) -> Unit,
    items: List<HorizontalFilterItem>,
) {
    // The scroll state is remembered outside both branches, so the Row keeps it when isLoading
    // changes.
    val scrollState = rememberScrollState()

    // The caller's modifier is chained after horizontalScroll, so it applies to the scrolled
    // content. For example, the previews' 4.dp padding scrolls along with the chips instead of
    // staying fixed.
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            // One shimmer is shared by all placeholders so they animate together.
            // ShimmerBounds.Window measures the effect against the window rather than each
            // placeholder. It is remembered only in this branch, so it is dropped once loading
            // ends.
            val shimmer = rememberShimmer(ShimmerBounds.Window)
            // This first placeholder uses the icon-button width to stand in for the numbered icon
            // chip.
            BrivelioPlaceholder(
                shimmer = shimmer,
                shape = BrivelioButtonDefaults.shape,
                width = BrivelioButtonDefaults.widthDefaultIcon,
                height = BrivelioButtonDefaults.height
            )

            // Exactly eight default-width placeholders are shown, whatever the size of items.
            repeat(8) {
                BrivelioPlaceholder(
                    shimmer = shimmer,
                    shape = BrivelioButtonDefaults.shape,
                    width = BrivelioButtonDefaults.widthDefault,
                    height = BrivelioButtonDefaults.height
                )
            }
        } else {
            NumberedFilterIconChip(
                count = count,
                onClick = onClickAllFiltersIcon
            )

            // Each lambda captures its own item, so tapping the second chip calls onClickItem with
            // the second item.
            items.forEach {
                BrivelioFilterChip(
                    label = it.name,
                    state = if (it.isActive) BrivelioStatus.Active else BrivelioStatus.Default,
                    onClick = { onClickItem.invoke(it) },
                    onClearClick = { onClearClickItem.invoke(it) }
                )
            }
        }
    }
}

/**
 * Both sample items are active, so both chips render in the Active state after the badged icon
 * chip.
 */
@ThemesPreview
@Composable
private fun HorizontalFilterRowPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem,
) {
    BrivelioThemePreview(theme = theme) {
        HorizontalFilterRow(
            modifier = Modifier.padding(4.dp),
            items = listOf(
                HorizontalFilterItem(1, "All Filters", true),
                HorizontalFilterItem(2, "Sort", true)
            ),
            count = 5,
            isLoading = false,
            onClickAllFiltersIcon = {},
            onClickItem = {},
            onClearClickItem = {}
        )
    }
}

/**
 * No theme parameter is passed, so BrivelioThemePreview uses its default theme. isLoading is true,
 * so the items and count here are not drawn.
 */
@ThemesPreview
@Composable
private fun HorizontalFilterRowShimmerPreview() {
    BrivelioThemePreview {
        HorizontalFilterRow(
            modifier = Modifier.padding(4.dp),
            items = listOf(
                HorizontalFilterItem(3, "All Filters", false),
                HorizontalFilterItem(4, "Sort", true)
            ),
            count = 5,
            onClickAllFiltersIcon = {},
            onClickItem = {},
            onClearClickItem = {},
            isLoading = true
        )
    }
}
