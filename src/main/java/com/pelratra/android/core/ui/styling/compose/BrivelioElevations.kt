/*
 * Holds six elevation steps, level0 to level5, in Dp; each level not passed stays Dp.Unspecified.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.unit.Dp

data class BrivelioElevations(
    val level0: Dp = Dp.Unspecified,
    val level1: Dp = Dp.Unspecified,
    val level2: Dp = Dp.Unspecified,
    val level3: Dp = Dp.Unspecified,
    val level4: Dp = Dp.Unspecified,
    val level5: Dp = Dp.Unspecified
)
