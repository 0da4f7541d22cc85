/*
 * Renders the sort sheet body as centered bottom-sheet content with a title, a close button and
 * one radio list item per entry in the UI state. Taps become StaySortUiEvent values passed to the
 * caller's eventSink. Choosing an option sends UpdateSort followed by DismissSheet, while the
 * close button sends only DismissSheet. A themed preview fills the screen with every
 * HotelSortOption, each unselected and titled by its enum name.
 */
package com.pelratra.android.search.hotels.sort.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues as ThemeItemProvider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCenteredBottomSheetContent
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.HotelSortOption

/**
 * Runs once for each ThemeItem the provider supplies, with an eventSink that drops every event.
 */
@Composable
private fun BrivelioCenteredBottomSheetContentPreview(@PreviewParameter(ThemeItemProvider::class) theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        // The preview builds one unchecked radio item for each HotelSortOption entry.
        val items = HotelSortOption.entries.map {
            BrivelioListItem.ActionItemParams.RadioItemParams(
                title = it.name,
                id = it,
                isSelected = false,
            )
        }
        StaySortScreen(
            uiState = StaySortUiState(items = items),
            eventSink = {},
        )
    }
}

/**
 * Holds no selection of its own, so which radio shows as checked comes only from each item's
 * isSelected flag in uiState.
 */
@Composable
fun StaySortScreen(
    uiState: StaySortUiState,
    eventSink: (StaySortUiEvent) -> Unit,
) {
    BrivelioCenteredBottomSheetContent(
        // keeps the list clear of the navigation bar
        modifier = Modifier.padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        title = stringResource(R.string.HOTEL_SORT_BY_LABEL),
        onDismissClick = { eventSink(StaySortUiEvent.DismissSheet) },
    ) {
        // Each item's id must be a HotelSortOption, because the tap handler casts it. An empty list
        // shows only the title and close button.
        uiState.items.forEach { item ->
            BrivelioListItem(
                item = item,
                padding = BrivelioTheme.gap.medium,
                onClick = {
                    val sortOption = (item.id as HotelSortOption)
                    with(eventSink) {
                        // The choice is sent before the close request, so a sink that handles
                        // events in order sees the new sort before the dismissal.
                        this(StaySortUiEvent.UpdateSort(sortOption))
                        this(StaySortUiEvent.DismissSheet)
                    }
                },
            )
        }
    }
}
