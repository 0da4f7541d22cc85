/*
 * Renders a design-time preview of StaySmartyScreen from a fixed state holding three smarty
 * results and three popular results, so the layout can be inspected without a view model.
 */
package com.pelratra.android.search.hotels.smarty.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import com.pelratra.android.search.hotels.smarty.StaySmartyUiState

@Preview
@Composable
private fun Preview() {
    StaySmartyScreen(
        uiState = StaySmartyUiState(
            title = "Smarty",
            placeholder = "Search",
            smartyItems = listOf(
                StaySmartyResult("Item 1", "Item 1"),
                StaySmartyResult("Item 2", "Item 2"),
                StaySmartyResult("Item 3", "Item 3"),
            ),
            popularItems = listOf(
                StaySmartyResult("Popular 1", "Popular 1"),
                StaySmartyResult("Popular 2", "Popular 1"),
                StaySmartyResult("Popular 3", "Popular 1"),
            ),
        )
    ) {}
}
