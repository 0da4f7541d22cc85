/*
 * Brand theme that loads its typeface from a bundled font resource through the given context and
 * reuses the default assets.
 */
package com.pelratra.android

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.pelratra.android.appbase.BrandConfig

class FontBrandTheme(applicationContext: Context) : BrandConfig {

    override val typefaceNormal: Typeface?

    override val brandAssets: BrandConfig.BrandAssets

    init {
        // ResourcesCompat.getFont can return null, which is why typefaceNormal is declared
        // nullable here.
        typefaceNormal = ResourcesCompat.getFont(applicationContext, AppResources.FontResources.main_font)
        this.brandAssets = DefaultBrandAssets()
    }
}
