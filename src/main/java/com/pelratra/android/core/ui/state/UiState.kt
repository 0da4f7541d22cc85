package com.pelratra.android.core.ui.state

/**
 * Marks a class as the state that a screen renders.
 */
interface UiState
