/*
 * Holds an empty-content view's required title, plus optional description and icon, as a UiState.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.emptycontent

import androidx.compose.ui.graphics.painter.Painter
import com.pelratra.android.core.ui.state.UiState

data class EmptyContentUiState(
    val title: String,
    val description: String? = null,
    val icon: Painter? = null,
) : UiState
