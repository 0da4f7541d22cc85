/*
 * Builds a Compose screen that lists debug info entries. DebugInfoSummaryScreen puts the content
 * inside a scaffold with a titled top bar and a snackbar host. It then passes the scaffold's inner
 * padding down to DebugInfoSummaryScreenContent, which shows one DebugInfoRow per item in a lazy
 * column. Clicks on a row are handed back to the caller along with that row's item, so the list
 * data and what a click does both stay with the caller.
 */
package com.pelratra.android.admin.debuginfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import resources.AdminResources.AdminStrings
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugInfoSummaryScreen(
    uiState: List<DebugInfoItem>,
    snackbarHostState: SnackbarHostState,
    onNavigationClick: () -> Unit,
    onItemClick: (DebugInfoItem) -> Unit,
) {
    // The scaffold's innerPadding is applied to the content modifier so the list starts below the
    // top bar instead of under it.
    BrivelioScaffold(
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(id = AdminStrings.SETTINGS_SCREEN_DEBUG_INFO_SUMMARY),
                onNavigationClick = onNavigationClick,
            )
        },
        snackbarHostState = snackbarHostState,
    ) { innerPadding ->
        DebugInfoSummaryScreenContent(
            uiState = uiState,
            modifier = Modifier.padding(innerPadding),
            onItemClick = onItemClick,
        )
    }
}

@Composable
internal fun DebugInfoSummaryScreenContent(
    modifier: Modifier = Modifier,
    uiState: List<DebugInfoItem>,
    onItemClick: (DebugInfoItem) -> Unit,
) {
    // The caller's modifier, including the scaffold padding, goes on the Box, while the column
    // itself only fills the width.
    Box(modifier = modifier) {

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // No key is given, so rows are tracked by their position in the list. Each row gets a
            // no-argument callback that captures its own item.
            items(
                items = uiState,
            ) { item ->
                DebugInfoRow(state = item, onItemClick = { onItemClick(item) })
            }
        }
    }
}


/**
 * The preview uses three sample items, a new SnackbarHostState and callbacks that do nothing.
 */
@Preview
@Composable
fun DebugInfoSummaryScreenPreview() {
    BrivelioTheme(false) {
        DebugInfoSummaryScreen(
            uiState = listOf(
                DebugInfoItem(title = "Item 1", details = "Details for Item 1"),
                DebugInfoItem(title = "Item 2", details = "Details for Item 2"),
                DebugInfoItem(title = "Item 3", details = "Details for Item 3"),
            ),
            snackbarHostState = SnackbarHostState(),
            onNavigationClick = {},
            onItemClick = {},
        )
    }
}
