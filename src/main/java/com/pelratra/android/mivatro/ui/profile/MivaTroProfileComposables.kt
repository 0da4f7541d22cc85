/*
 * Preview entry points that render MivaTroProfileScreen with states built by
 * previewMivaTroOptionsUiState() and an onEvent handler that drops every event.
 */
package com.pelratra.android.mivatro.ui.profile

import androidx.compose.runtime.Composable

internal object MivaTroProfileComposables {

    @Composable
    fun ScreenPreviewDefault() = MivaTroProfileScreen(
        uiState = previewMivaTroOptionsUiState(),
        onEvent = {}
    )

    /**
     * This builds the same state as ScreenPreviewDefault, since both take
     * previewMivaTroOptionsUiState() with its defaults.
     */
    @Suppress("unused")
    @Composable
    fun ScreenPreviewDisabled() = MivaTroProfileScreen(
        uiState = previewMivaTroOptionsUiState(),
        onEvent = {}
    )

    /**
     * Passes arePushNotificationsEnabled = true, which makes this the one preview here whose state
     * differs from the helper's defaults.
     */
    @Suppress("unused")
    @Composable
    fun ScreenPreviewEnabled() = MivaTroProfileScreen(
        uiState = previewMivaTroOptionsUiState(arePushNotificationsEnabled = true),
        onEvent = {}
    )

}
