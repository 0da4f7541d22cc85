/*
 * Shows uiState.menuItems as a card list, padded with the theme's medium gap. Each click is passed
 * on unchanged to onItemClick, which gets the clicked BrivelioListItem. The topBarStyle field of
 * the state is not read here. The preview shows three plain chevron items.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioCardItemList
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import androidx.compose.foundation.layout.padding

@Composable
fun TopAppBarScreen(
    modifier: Modifier = Modifier,
    uiState: AppTopBarUiState,
    onItemClick: (BrivelioListItem) -> Unit
) {
    // The padding is chained after the caller's modifier, so it is applied inside whatever size or
    // padding the caller sets.
    BrivelioCardItemList(
        menuItems = uiState.menuItems,
        onItemClick = onItemClick,
        modifier = modifier.padding(BrivelioTheme.gap.medium)
    )
}

@Preview
@Composable
fun TopAppBarScreenPreview() {
    // The preview items are built without an id argument and only show titles. Clicking them calls
    // a no-op.
    BrivelioTheme(themeVariant = BrandVariant.KAYAK) {
        TopAppBarScreen(
            uiState = AppTopBarUiState(
                menuItems = listOf(
                    BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(title = "Item 1"),
                    BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(title = "Item 2"),
                    BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(title = "Item 3")
                )
            ),
            onItemClick = {}
        )
    }
}
