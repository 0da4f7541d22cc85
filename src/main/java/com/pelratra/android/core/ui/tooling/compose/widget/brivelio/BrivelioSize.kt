package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.unit.Dp

/**
 * Diameter of a circular progress indicator, taken from [BrivelioProgressDefaults].
 */
enum class BrivelioSize(val value: Dp) {
    Small(BrivelioProgressDefaults.smallSize),
    Medium(BrivelioProgressDefaults.mediumSize),
}
