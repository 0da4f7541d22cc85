/*
 * Keeps two composable lambdas as fixed values. One fills a scaffold body with padded, scrollable
 * sample text. The other renders the top-bar demo screen with default state and callbacks that do
 * nothing.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import resources.R

internal object TopAppBarComposables {

    /**
     * Padding is applied before verticalScroll, so the scrolling area sits inside the insets the
     * caller passes. rememberScrollState keeps the scroll position across recompositions.
     */
    val lambda1: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            BrivelioText(
                text = stringResource(R.string.BRIVELIO_CATALOG_EXAMPLE_TEXT_LOREM),
                modifier = Modifier.padding(BrivelioTheme.gap.medium),
            )
        }
    }

    /**
     * Every callback is an empty lambda, so clicks here change nothing and the state stays at its
     * defaults.
     */
    val lambda2: @Composable () -> Unit = {
        TopAppBarDemoScreen(
            uiState = AppTopBarUiState(),
            onClickNavigationBack = {},
            onClickEdit = {},
            onClickDone = {},
            onClickActionMenuItem = {},
        )
    }
}
