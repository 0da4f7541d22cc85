/*
 * Defines the default spacing scale and a composition local that hands it to composables unless an
 * ancestor provides another.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val AppGaps: BrivelioGaps = BrivelioGaps(
    zero = 0.dp,
    veryTiny = 2.dp,
    tiny = 4.dp,
    verySmall = 8.dp,
    small = 12.dp,
    medium = 16.dp,
    large = 24.dp,
    veryLarge = 32.dp,
    extraLarge = 40.dp,
    veryExtraLarge = 48.dp,
    huge = 72.dp,
    veryHuge = 96.dp,
)

/**
 * Static: a new provided value recomposes the entire providing subtree.
 */
val LocalBrivelioGaps: ProvidableCompositionLocal<BrivelioGaps> =
    staticCompositionLocalOf { AppGaps }
