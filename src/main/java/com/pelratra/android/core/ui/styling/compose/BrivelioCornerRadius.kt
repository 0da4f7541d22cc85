/*
 * Groups small, medium and large corner radii; any radius not passed stays Dp.Unspecified.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.unit.Dp

data class BrivelioCornerRadius(
    val small: Dp = Dp.Unspecified,
    val medium: Dp = Dp.Unspecified,
    val large: Dp = Dp.Unspecified
)
