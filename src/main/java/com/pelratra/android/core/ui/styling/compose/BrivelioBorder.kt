/*
 * Holds medium and large border widths, each defaulting to Dp.Unspecified.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.ui.unit.Dp

data class BrivelioBorder(
    val medium: Dp = Dp.Unspecified,
    val large: Dp = Dp.Unspecified
)
