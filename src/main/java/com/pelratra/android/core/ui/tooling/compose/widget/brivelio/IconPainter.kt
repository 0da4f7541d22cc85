package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.painter.Painter

/**
 * Defines a painter for an icon and a content description to provide accessibility
 * support.
 *
 * @property painter [Painter] to paint the icon
 * @property contentDescription the content description to provide accessibility support for the icon
 */
data class IconPainter(
    val painter: Painter,
    val contentDescription: String? = null,
)
