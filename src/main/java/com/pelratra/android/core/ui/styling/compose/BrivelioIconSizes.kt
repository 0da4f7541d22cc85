/*
 * Groups icon dimensions in Dp into one immutable value so a full size scale can be provided or
 * replaced together.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.unit.Dp

/**
 * Unset sizes default to Dp.Unspecified.
 */
data class BrivelioIconSizes(
    val extraSmall: Dp = Dp.Unspecified,
    val small: Dp = Dp.Unspecified,
    val base: Dp = Dp.Unspecified,
    val large: Dp = Dp.Unspecified,
    val extraLarge: Dp = Dp.Unspecified,
    val x2Large: Dp = Dp.Unspecified,
    val x3Large: Dp = Dp.Unspecified,
    val x4Large: Dp = Dp.Unspecified,
    val x5Large: Dp = Dp.Unspecified,
    val x6Large: Dp = Dp.Unspecified,
)
