/*
 * Sets corner radii of 4, 8 and 12 dp and exposes them as a static composition local's default.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val AppCornerRadius = BrivelioCornerRadius(
    small = 4.dp,
    medium = 8.dp,
    large = 12.dp
)

val LocalBrivelioCornerRadius = staticCompositionLocalOf { AppCornerRadius }
