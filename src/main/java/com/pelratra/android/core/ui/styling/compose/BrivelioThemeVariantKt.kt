/*
 * Exposes the active brand variant; without a BrivelioTheme it is DRARIVEL.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Dynamic local, so a new variant recomposes only its readers.
 */
val LocalBrivelioThemeVariant =
    compositionLocalOf { BrandVariant.findVariant("drarivel") }

val brivelioThemeVariant: BrandVariant
    @Composable
    @ReadOnlyComposable
    get() = LocalBrivelioThemeVariant.current
