/*
 * Holds composable fragments for previewing BrivelioTabRow: a themed divider, three tab rows built
 * from Large, Small and Price2 labels, and a grid that stacks those rows under headers. The row
 * lambdas take a LazyGridItemScope receiver, so the grid can pass them straight to item.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

internal object BrivelioTabRowPreviews {
    val horizontalDivider = @Composable {
        BrivelioHorizontalDivider(
            color = BrivelioTheme.colorScheme.borderDefault,
        )
    }

    /**
     * Three identical labels with the first tab selected and a no-op click handler, so the preview
     * shows a fixed selection.
     */
    val tabRowLarge: @Composable LazyGridItemScope.() -> Unit = {
        BrivelioTabRow(
            selectedTabIndex = 0,
            tabItems = listOf(
                BrivelioLabel.Large("Label"),
                BrivelioLabel.Large("Label"),
                BrivelioLabel.Large("Label"),
            ),
            onTabClick = {}
        )
    }

    val tabRowSmall: @Composable LazyGridItemScope.() -> Unit = {
        BrivelioTabRow(
            selectedTabIndex = 0,
            tabItems = listOf(
                BrivelioLabel.Small("Label"),
                BrivelioLabel.Small("Label"),
                BrivelioLabel.Small("Label"),
            ),
            onTabClick = {}
        )
    }

    /**
     * Each Price2 label carries a second string besides the label text, here the same price on
     * every tab.
     */
    val tabRowPrice: @Composable LazyGridItemScope.() -> Unit = {
        BrivelioTabRow(
            selectedTabIndex = 0,
            tabItems = listOf(
                BrivelioLabel.Price2("Label", "$100"),
                BrivelioLabel.Price2("Label", "$100"),
                BrivelioLabel.Price2("Label", "$100"),
            ),
            onTabClick = {}
        )
    }

    val tabRowGrid = @Composable {
        // Fixed(2) splits the width into two equal columns; large gaps separate the rows and
        // medium padding surrounds the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.large),
            modifier = Modifier.padding(BrivelioTheme.gap.medium),
        ) {
            header("Large / 3 Tabs")
            item(content = tabRowLarge)

            header("Small / 3 Tabs")
            item(content = tabRowSmall)

            header("Price / 3 Tabs")
            item(content = tabRowPrice)
        }
    }
}
