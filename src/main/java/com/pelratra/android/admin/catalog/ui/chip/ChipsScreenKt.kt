/*
 * Builds a scrollable catalog of Brivelio chip examples. ChipsScreen lays out a padded lazy column
 * whose entries are composable lambdas read from ChipCatalogComposables. BrivelioChipCatalogItem
 * wraps BrivelioChip to show one labelled example, and a preview renders the screen under the
 * KAYAK brand.
 */
package com.pelratra.android.admin.catalog.ui.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioChip
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioState

/**
 * Scrollable catalog of Brivelio chip examples.
 */
@Composable
fun ChipsScreen(
    modifier: Modifier = Modifier
) {
    // Both the outer padding and the spacing between entries use the theme's medium gap, so the
    // margin matches the gap between items.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium)
    ) {
        // Entries show in the order listed here. Each lambda is one lazy item, so a whole catalog
        // block scrolls as a single row.
        item(content = ChipCatalogComposables.simpleTitle)
        item(content = ChipCatalogComposables.simpleCatalog)
        item(content = ChipCatalogComposables.chipWithPrice)
        item(content = ChipCatalogComposables.chipWithPriceCatalog)
        item(content = ChipCatalogComposables.chipFilterRow)
        item(content = ChipCatalogComposables.chipFilterRowCatalog)
        item(content = ChipCatalogComposables.chipFilterRowLoading)
        item(content = ChipCatalogComposables.chipFilterRowLoadingCatalog)
    }
}

@Composable
fun BrivelioChipCatalogItem(
    title: String,
    subtitle: String? = null,
    state: BrivelioState = BrivelioState.Default
) {
    // The click handler does nothing, so the chip is only shown and never acts.
    BrivelioChip(
        label = title,
        secondaryLabel = subtitle,
        state = state,
        onClick = {}
    )
}

@Preview
@Composable
private fun ChipsKayakScreenPreview() {
    BrivelioTheme(false, BrandVariant.KAYAK) {
        ChipsScreen()
    }
}
