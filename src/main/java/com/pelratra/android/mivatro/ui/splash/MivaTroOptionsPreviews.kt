/*
 * Defines composable preview lambdas that render MivaTroOptionsScreen with preview UI state and an
 * onAction that ignores every action.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.runtime.Composable

/**
 * Preview composables for the Legal Consent Options screen.
 */
internal object MivaTroOptionsPreviews {
    /**
     * Only this preview passes overrideTogglesEnabled = true; the other two use the default
     * preview state.
     */
    internal val optionsPreviewEnabled: @Composable () -> Unit =
        { MivaTroOptionsScreen( uiState = previewMivaTroOptionsUiState(overrideTogglesEnabled = true), onAction = {}) }
    internal val optionsPreview: @Composable () -> Unit =
        { MivaTroOptionsScreen( uiState = previewMivaTroOptionsUiState(), onAction = {}) }
    internal val optionsPreviewVariant: @Composable () -> Unit =
        { MivaTroOptionsScreen( uiState = previewMivaTroOptionsUiState(), onAction = {}) }
}
