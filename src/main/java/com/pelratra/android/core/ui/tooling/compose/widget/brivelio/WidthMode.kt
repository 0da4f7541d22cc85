package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.unit.Dp

/**
 * Sealed interface representing different width modes for a button.
 * This interface defines the width behavior of a button, which can be one of
 * the following modes: fixed width, wrap content, or stretched.
 */
sealed interface WidthMode {
    /**
     * Represents a fixed width for a button.
     *
     * @property width The [Dp] value representing the fixed width of the button.
     */
    data class Fixed(
        val width: Dp,
    ) : WidthMode

    /**
     * The button will wrap its content.
     */
    data object WrapContent : WidthMode

    /**
     * The button will be stretched to fill the available width.
     */
    data object Stretched : WidthMode
}
