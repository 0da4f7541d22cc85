package com.pelratra.android.mivatro.ui.splash

import androidx.compose.runtime.Composable

/**
 * Renders the initial screen with fixed preview states and a no-op onEvent, so clicks change
 * nothing.
 */
object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
                isLoading = true
            ),
            onEvent = {},
        )
    }

    /**
     * Same default state as lambda3; only lambda1 shows loading.
     */
    internal val lambda2: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
            ),
            onEvent = {},
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
            ),
            onEvent = {},
        )
    }
}
