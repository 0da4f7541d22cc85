/*
 * Draws the filter picker as a scaffold with a back-navigating top bar and a lazy list of radio
 * rows, one per entry in uiState.filters. The screen holds no selection state of its own: a click
 * only reports the filter upward, and the checked row moves once a new uiState arrives.
 */
package com.pelratra.android.preferences.searchresultfilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction
import com.pelratra.android.preferences.ResultsFilterType as DebugResultsFilter
import resources.R

@Preview
@Composable
private fun DebugInfoDetailsScreenPreview() {
    BrivelioTheme {
        // Shows every entry with the first one selected; first() would throw if the enum had no
        // constants.
        DebugResultsFilterScreen(
            uiState = DebugResultsFilterUiState(
                filters = DebugResultsFilter.entries,
                selectedFilter = DebugResultsFilter.entries.first(),
            ),
            onFilterClicked = { },
            onNavigateBackClick = { },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugResultsFilterScreen(
    uiState: DebugResultsFilterUiState,
    onFilterClicked: (DebugResultsFilter) -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    BrivelioScaffold(
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(R.string.SETTINGS_SCREEN_DEBUG_SEARCH_RESULT_FILTER),
                onNavigationClick = onNavigateBackClick,
            )
        },
        content = { paddings ->
            val filters = uiState.filters
            val selectedFilter = uiState.selectedFilter

            LazyColumn(
                modifier = Modifier.padding(paddings),
            ) {
                // With key null, rows are identified by position, which holds as long as the
                // filters list keeps its order.
                items(
                    count = filters.size,
                    key = null,
                ) { index ->
                    val filter = filters[index]
                    // The row title is the value's toString, not a string resource.
                    val filterName = filter.toString()
                    // Selection is decided by equality with selectedFilter, so a selectedFilter
                    // absent from the list leaves every row unchecked.
                    BrivelioListItemAction(
                        item = BrivelioListItem.ActionItemParams.RadioItemParams(
                            title = filterName,
                            isSelected = filter == selectedFilter,
                        ),
                    ) { onFilterClicked(filter) }
                }
            }
        },
    )
}
