package com.pelratra.android.core.ui.state

/**
 * Marks a class as an event that a screen's UI sends to its model.
 */
interface UiEvent
