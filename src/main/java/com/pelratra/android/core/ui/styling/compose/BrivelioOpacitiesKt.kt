/*
 * Supplies the app's disabled opacities (0.4 global, 0.2 chart, 0.7 map) as the composition-local
 * default.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalBrivelioOpacities = staticCompositionLocalOf { AppOpacities }
internal val AppOpacities = BrivelioOpacities(globalDisabled = 0.4f, chartDisabled = 0.2f, mapDisabled = 0.7f)
