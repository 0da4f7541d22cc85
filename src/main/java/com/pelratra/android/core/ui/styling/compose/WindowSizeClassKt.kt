package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/**
 * CompositionLocal holding the current window size class.
 * Provided by BrivelioTheme; reading it without a provided value throws.
 */
val LocalWindowSizeClass = staticCompositionLocalOf<WindowSizeClass> {
    // Unlike the other locals here there is no fallback value, so previews also need
    // BrivelioTheme.
    error("No WindowSizeClass defined")
}
