/*
 * Supplies one shared placeholder brush, a gradient of two unspecified colors, as
 * Brush.Unspecified.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private val brushUnspecified = Brush.linearGradient(listOf(Color.Unspecified, Color.Unspecified))

val Brush.Companion.Unspecified: Brush
    get() = brushUnspecified
