/*
 * Renders a Material 3 tab whose label typography follows the BrivelioLabel subtype, with a
 * second, smaller price line only for Price2 labels. The caller owns selection: the tab shows the
 * selected flag it is given and reports taps through onClick without changing any state itself. A
 * preview lays every subtype out in a row, and a LazyGridScope extension adds a centred header
 * item to grids.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem

/**
 * A tab with an optional additional price element (see [BrivelioLabel.Price2]).
 */
@Composable
fun BrivelioTab(
    item: BrivelioLabel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This when is an expression, so it must cover every BrivelioLabel type; a new type fails to
    // compile here until it is given a typography.
    val emphasis = when (item) {
        is BrivelioLabel.Small -> BrivelioTheme.typography.bodySmallEmphasis
        is BrivelioLabel.Large -> BrivelioTheme.typography.bodyMediumEmphasis
        is BrivelioLabel.Price2 -> BrivelioTheme.typography.bodySmallEmphasis
    }

    // The minimum width comes from BrivelioCompactDefaults.minHeight, and the caller's modifier is
    // chained after it, so passing a modifier adds to this minimum rather than dropping it.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minWidth = BrivelioCompactDefaults.minHeight).then(modifier),
    ) {
        // Each text is centred on its own, so with Price2 the narrower of the two lines sits
        // centred under the wider one.
        Column {
            BrivelioText(
                text = item.label,
                style = emphasis,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
            )
            // The is-check smart-casts item, which makes priceText readable; Small and Large tabs
            // stay single-line.
            if (item is BrivelioLabel.Price2) {
                BrivelioText(
                    text = item.priceText,
                    style = BrivelioTheme.typography.bodySmall,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview
@Composable
private fun BrivelioTabPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        Row(
            horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BrivelioTab(BrivelioLabel.Large("Large"), selected = true, onClick = {})
            BrivelioTab(BrivelioLabel.Small("Small"), selected = false, onClick = {})
            // Price2 appears twice, unselected and selected, so both states are shown with a price
            // line.
            BrivelioTab(BrivelioLabel.Price2("Price", priceText = "$100"), selected = false, onClick = {})
            BrivelioTab(BrivelioLabel.Price2("Price", priceText = "$100"), selected = true, onClick = {})
        }
    }
}

/**
 * Adds exactly one item to the grid, holding the title centred in a Box, drawn in the theme's
 * content colour and headerMedium style.
 */
internal fun LazyGridScope.header(title: String) {
    item {
        Box(contentAlignment = Alignment.Center) {
            BrivelioText(
                title,
                color = BrivelioTheme.contentColor,
                textAlign = TextAlign.Center,
                style = BrivelioTheme.typography.headerMedium,
            )
        }
    }
}
