/*
 * Renders a vertically scrolling list of card items in Compose and passes each clicked item back
 * through a callback. CatalogMainListScreen forwards its arguments unchanged to
 * CatalogListContentScreen. CatalogListContentScreen owns the scroll state and lays the items out
 * at the top-start of a full-width Column. The preview feeds the same composable two sample rows
 * whose ids are CatalogSection values.
 */
package com.pelratra.android.admin.catalog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioCardItemList
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

@Composable
fun CatalogListContentScreen(
    modifier: Modifier,
    menuItems: List<BrivelioListItem>,
    onItemClick: (BrivelioListItem) -> Unit,
    ) {
    // Remembered across recompositions, so the scroll position is kept when the item list is
    // redrawn.
    val scrollState = rememberScrollState()
    // Modifier order matters here. The caller's modifier comes after the width and scroll
    // modifiers, and the padding comes last, so the gap sits inside the scrollable area rather
    // than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .then(modifier)
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clicks are passed straight through, so the caller gets the whole item, including its id,
        // and decides what to open.
        BrivelioCardItemList(menuItems, onItemClick = onItemClick)
    }
}

/**
 * The sample's second row turns its divider off, as the last row of a card list would.
 */
@Composable
private fun CatalogListScreenPreview() {
    BrivelioTheme {
        CatalogListContentScreen(
            modifier = Modifier,
            menuItems = listOf(
                BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                    title = "Typography",
                    id = CatalogSection.Typography,
                ),
                BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                    title = "Colors",
                    showDivider = false,
                    id = CatalogSection.Colors,
                ),
            ),
            onItemClick = {},
        )
    }
}

/**
 * This entry point differs from CatalogListContentScreen only by defaulting the modifier to an
 * empty Modifier.
 */
@Composable
fun CatalogMainListScreen(
    modifier: Modifier = Modifier,
    menuItems: List<BrivelioListItem>,
    onItemClick: (BrivelioListItem) -> Unit,
) {
    CatalogListContentScreen(
        modifier = modifier,
        menuItems = menuItems,
        onItemClick = onItemClick,
    )
}
