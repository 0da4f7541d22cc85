/*
 * Holds three spacing values for a screen layout, each defaulting to Dp.Unspecified.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class BrivelioLayout(val bodyMargin: Dp = Dp.Unspecified, val responsiveMargin: Dp = Dp.Unspecified, val responsivePadding: Dp = Dp.Unspecified)
