/*
 * Builds the same typeface and default assets as DefaultBrandTheme, as a separate class with
 * identical values.
 */
package com.pelratra.android

import android.graphics.Typeface
import com.pelratra.android.appbase.BrandConfig

/**
 * Default brand theme which uses sans-serif font
 */
class SansSerifBrandTheme : BrandConfig {

    override val typefaceNormal: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    override val brandAssets: BrandConfig.BrandAssets = DefaultBrandAssets()
}
