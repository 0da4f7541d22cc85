/*
 * Defines composable lambdas for a preview grid: three item lambdas, each a selected tab with a
 * different BrivelioLabel kind and a no-op click, and a grid lambda that places each item after
 * its own header call in a two-column lazy grid.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BrivelioTabPreviewLambdas {
    @SuppressWarnings("ktlint:standard:property-naming")
    internal val `lambda_1`: @Composable LazyGridItemScope.() -> Unit = @Composable {
        BrivelioTab(
            item = BrivelioLabel.Large("Label"),
            selected = true,
            onClick = { },
        )
    }

    @SuppressWarnings("ktlint:standard:property-naming")
    internal val `lambda_2`: @Composable LazyGridItemScope.() -> Unit = @Composable {
        BrivelioTab(
            item = BrivelioLabel.Small("Label"),
            selected = true,
            onClick = { },
        )
    }

    @SuppressWarnings("ktlint:standard:property-naming")
    internal val `lambda_3`: @Composable LazyGridItemScope.() -> Unit = @Composable {
        // Price2 takes a label and a price string; a dollar sign before a digit is a literal
        // character in a Kotlin string template, so the price shows as written.
        BrivelioTab(
            item = BrivelioLabel.Price2("Label", "$100"),
            selected = true,
            onClick = { },
        )
    }

    // Two-column grid showing one tab of each label kind under its own header.
    @SuppressWarnings("ktlint:standard:property-naming")
    internal val `lambda_4`: @Composable () -> Unit = @Composable {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            header("Large ")

            // The item lambdas are read only when the grid composes, after the object's properties
            // have been initialized.
            item(content = lambda_1)

            header("Small")

            item(content = lambda_2)

            header("Price")

            item(content = lambda_3)
        }
    }
}
