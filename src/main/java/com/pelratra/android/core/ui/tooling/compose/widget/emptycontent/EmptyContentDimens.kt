/*
 * Fixed 72 dp size for icons drawn from an empty-content state.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.emptycontent

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object EmptyContentDimens {
    val iconSize: Dp = 72.dp
}
