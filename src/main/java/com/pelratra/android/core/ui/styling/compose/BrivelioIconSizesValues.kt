/*
 * Defines the default icon size scale, rising in 4 dp steps from 12 dp to 48 dp.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val AppIconSizes: BrivelioIconSizes = BrivelioIconSizes(
    extraSmall = 12.dp,
    small = 16.dp,
    base = 20.dp,
    large = 24.dp,
    extraLarge = 28.dp,
    x2Large = 32.dp,
    x3Large = 36.dp,
    x4Large = 40.dp,
    x5Large = 44.dp,
    x6Large = 48.dp,
)

/**
 * Read with LocalBrivelioIconSizes.current; without a provider it falls back to AppIconSizes.
 */
val LocalBrivelioIconSizes: ProvidableCompositionLocal<BrivelioIconSizes> =
    staticCompositionLocalOf { AppIconSizes }
