package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.ui.unit.LayoutDirection
import com.pelratra.android.core.ui.styling.compose.BrandVariant

/**
 * Represents a set of supported theme items to be used in Compose preview.
 *
 * @property variant The brand variant applied to the theme.
 * @property darkTheme Whether the dark theme is applied.
 * @property layoutDirection The layout direction applied.
 */
data class ThemeItem(
    val variant: BrandVariant = BrandVariant.KAYAK,
    val darkTheme: Boolean = false,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
)
