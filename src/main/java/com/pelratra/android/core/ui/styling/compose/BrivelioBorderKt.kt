package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val AppBorder = BrivelioBorder(
    medium = 1.dp,
    large = 2.dp,
)

/**
 * Defaults to AppBorder, so border values read outside BrivelioTheme match the themed ones.
 */
val LocalBrivelioBorder = staticCompositionLocalOf { AppBorder }
