/*
 * Defines six elevation steps rising from 0 to 12 dp and provides them as a static composition
 * local's default.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val AppElevations = BrivelioElevations(
    level0 = 0.dp,
    level1 = 1.dp,
    level2 = 4.dp,
    level3 = 6.dp,
    level4 = 8.dp,
    level5 = 12.dp
)

val LocalBrivelioElevations = staticCompositionLocalOf { AppElevations }
