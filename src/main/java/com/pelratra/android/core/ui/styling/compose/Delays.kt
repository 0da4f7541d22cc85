/*
 * Defines delays of 100, 200 and 400 and serves them as a static composition local's default.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf

val AppDelays = BrivelioDelays(short = 100, base = 200, long = 400)

val LocalBrivelioDelays = staticCompositionLocalOf { AppDelays }
