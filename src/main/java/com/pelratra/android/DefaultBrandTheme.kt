/*
 * Pairs a sans-serif-medium typeface, created once per instance, with the fixed default assets.
 */
package com.pelratra.android

import android.graphics.Typeface
import com.pelratra.android.appbase.BrandConfig

class DefaultBrandTheme : BrandConfig {

    override val typefaceNormal: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    override val brandAssets: BrandConfig.BrandAssets = DefaultBrandAssets()
}
