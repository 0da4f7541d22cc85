/*
 * A fixed vertical padding of 3dp for Brivelio spacing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BrivelioSpacingDefaults {
    val verticalPadding: Dp = 3.dp
}
