/*
 * Holds one shared Dp constant, verticalPadding, set to 62 dp.
 */
package com.pelratra.android.admin.features.common.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object FeatureCardDefaults {

    val verticalPadding: Dp = 62.dp
}
