/*
 * Pairs a brand variant with a dark-mode flag as one theme choice.
 */
package com.pelratra.android.admin.catalog.ui

import com.pelratra.android.core.ui.styling.compose.BrandVariant

data class ThemeState(
    val themeVariant: BrandVariant = BrandVariant.findVariant("drarivel"),
    val darkTheme: Boolean = false
)
