/*
 * Groups spacing distances in Dp into one immutable value that composition can pass or replace as
 * a whole.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.unit.Dp

/**
 * Fields default to Dp.Unspecified, so any size not given stays detectably unset.
 */
data class BrivelioGaps(
    val zero: Dp = Dp.Unspecified,
    val veryTiny: Dp = Dp.Unspecified,
    val tiny: Dp = Dp.Unspecified,
    val verySmall: Dp = Dp.Unspecified,
    val small: Dp = Dp.Unspecified,
    val medium: Dp = Dp.Unspecified,
    val large: Dp = Dp.Unspecified,
    val veryLarge: Dp = Dp.Unspecified,
    val extraLarge: Dp = Dp.Unspecified,
    val veryExtraLarge: Dp = Dp.Unspecified,
    val huge: Dp = Dp.Unspecified,
    val veryHuge: Dp = Dp.Unspecified,
    val regular: Dp = Dp.Unspecified,
)
