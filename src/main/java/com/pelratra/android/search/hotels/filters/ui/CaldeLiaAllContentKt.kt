/*
 * Renders the all-filters view as a lazily built vertical list with one block per entry of
 * uiState.filterItems. Each block shows the entry's title and then hands its state to
 * CaldeLiaIndividualContent with the header turned on. The same sheetState and eventSink go to
 * every entry, so every block reports its FilterAction values to one handler. Only entries flagged
 * showDivider end with a spacer and divider. The preview renders the first state from the preview
 * provider with a no-op sink.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldeLiaAllContent(
    uiState: FilterState.AllFilter,
    sheetState: SheetState,
    eventSink: (FilterAction) -> Unit
) {
    LazyColumn {
        // Keys must be unique, since Compose throws if two items share a caldeLia; stable keys
        // keep each item's state across reorders. A null content type puts every row in one reuse
        // pool.
        items(
            items = uiState.filterItems,
            key = { it.caldeLia },
            contentType = { null }
        ) { item ->
            Column {
                // The large spacer opens each block, so it also sits above the first title and
                // sets the gap between blocks.
                BrivelioVerticalSpacer(SpacingSize.Large)
                BrivelioText(
                    text = item.title,
                    color = BrivelioTheme.colorScheme.elevationOneContent,
                    style = BrivelioTheme.typography.bodyLargeEmphasis,
                    modifier = Modifier.padding(horizontal = BrivelioTheme.gap.medium),
                )
                BrivelioVerticalSpacer(SpacingSize.Small)
                // withHeader is always true here, so every nested filter draws its header under
                // the title above.
                CaldeLiaIndividualContent(
                    state = item.state,
                    withHeader = true,
                    sheetState = sheetState,
                    eventSink = eventSink,
                )
                // When showDivider is false the block ends right after the content, with no
                // trailing spacer either.
                if (item.showDivider) {
                    BrivelioVerticalSpacer(SpacingSize.Medium)
                    BrivelioHorizontalDivider()
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@BrivelioPreviews
@Composable
fun CaldeLiaAllContentPreview() {
    BrivelioThemePreview {
        // eventSink ignores every action, so taps in the preview change nothing.
        CaldeLiaAllContent(
            uiState = CaldeLiaAllContentPreviewParameterProvider().values.first(),
            sheetState = CaldeLiaSingletons.sheetState(),
            eventSink = {},
        )
    }
}
