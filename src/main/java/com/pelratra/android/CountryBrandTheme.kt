/*
 * Supplies a brand theme whose logos switch to a South Korea variant and whose search animation
 * switches to a right-to-left file, both decided by Koin-injected settings. The typeface is
 * created once at construction. The asset getters read the injected settings on every access, so a
 * change in those settings shows on the next read.
 */
package com.pelratra.android

import android.graphics.Typeface
import app.pricing.PriceOptionsConfig
import app.preferences.RtlSupport
import com.pelratra.android.appbase.BrandConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CountryBrandTheme : BrandConfig, KoinComponent {
    override val typefaceNormal: Typeface

    /**
     * Koin's inject is lazy, so this binding is resolved on first use, not when the theme is
     * constructed.
     */
    private val countryConfig : PriceOptionsConfig by inject()

    private val configurationSettings : RtlSupport by inject()

    init {
        typefaceNormal = Typeface.create("montserrat_regular", Typeface.NORMAL)
    }

    override val brandAssets: BrandConfig.BrandAssets = object : BrandConfig.BrandAssets {

        // Returns the Korean logo when the flag is set, otherwise the given default. Both
        // logoResId and splashLogoResId map to the same img_branded_logo_kr resource in that case.
        private fun getLocalizedLogo(defaultResId: Int) =
            if (countryConfig.isDrariVelSouthKoreaLogo) {
                AppResources.DrawableResources.img_branded_logo_kr
            } else {
                defaultResId
            }

        override val logoResId: Int get() = getLocalizedLogo( AppResources.DrawableResources.img_branded_logo_default)

        override val splashLogoResId: Int get() = getLocalizedLogo(AppResources.DrawableResources.img_branded_splash_logo_default)

        // Left-to-right layouts get the plain animation file. RTL layouts get the "-rtl" variant.
        override val searchAnimationPath: String get() = if(!configurationSettings.isRTL()) "animations/search_loading_animation.json" else "animations/search_loading_animation-rtl.json"
    }
}
