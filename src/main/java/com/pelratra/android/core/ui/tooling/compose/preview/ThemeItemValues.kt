/*
 * Supplies theme combinations as preview parameters, so a preview that uses this provider renders
 * once per item.
 */
package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.LayoutDirection
import com.pelratra.android.core.ui.styling.compose.BrandVariant

internal class ThemeItemValues : PreviewParameterProvider<ThemeItem> {
    /**
     * Five items: KAYAK light and dark, MOMONDO and DRARIVEL light only, and KAYAK light
     * right-to-left.
     */
    override val values = sequenceOf(
        ThemeItem(BrandVariant.KAYAK, darkTheme = false),
        ThemeItem(BrandVariant.KAYAK, darkTheme = true),
        ThemeItem(BrandVariant.MOMONDO, darkTheme = false),
        ThemeItem(BrandVariant.DRARIVEL, darkTheme = false),
        ThemeItem(BrandVariant.KAYAK, darkTheme = false, layoutDirection = LayoutDirection.Rtl),
    )
}
