/*
 * Wraps ChipsScreen in a composable lambda that takes PaddingValues and passes them to the screen
 * as its modifier's padding.
 */
package com.pelratra.android.admin.catalog.ui.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ChipsScreenLambdas {
    val chipsScreenContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        ChipsScreen(modifier = Modifier.padding(innerPadding))
    }
}
