/*
 * Defines durations of 150, 250, 500 and 700 and serves them as a static composition local's
 * default.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf

val AppDurations = BrivelioDurations(
    short = 150,
    base = 250,
    long = 500,
    xlong = 700
)

val LocalBrivelioDurations = staticCompositionLocalOf { AppDurations }
