/*
 * Adapts ButtonsScreen to a content slot that receives PaddingValues, applying that padding as the
 * screen's modifier.
 */
package com.pelratra.android.admin.catalog.ui.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

internal val buttonsPreviewContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
    ButtonsScreen(modifier = Modifier.padding(innerPadding))
}
