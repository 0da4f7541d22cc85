/*
 * Describes whether a button shows only text or text with a trailing icon; TextOnly is the
 * default.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.painter.Painter

sealed interface TrailingIconVariant {
    data object TextOnly : TrailingIconVariant
    data class IconRight(val trailingIcon: Painter?) : TrailingIconVariant

    companion object {
        val default: TrailingIconVariant = TextOnly
    }
}
