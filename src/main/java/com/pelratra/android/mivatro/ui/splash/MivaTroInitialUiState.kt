/*
 * Immutable state for the initial consent screen, with recording off by default.
 */
package com.pelratra.android.mivatro.ui.splash

import com.pelratra.android.core.ui.state.UiState

internal data class MivaTroInitialUiState(
    val isRecording: Boolean = false,
    val title: String,
    val legalText: String
) : UiState
