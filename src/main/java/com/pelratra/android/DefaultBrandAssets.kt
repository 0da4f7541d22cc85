/*
 * Fixed brand assets: the default logo and splash logo resources and the left-to-right search
 * animation, with no locale or direction switching.
 */
package com.pelratra.android

import com.pelratra.android.appbase.BrandConfig

class DefaultBrandAssets : BrandConfig.BrandAssets {
    override val logoResId: Int get() = AppResources.DrawableResources.img_branded_logo_default

    override val splashLogoResId: Int get() = AppResources.DrawableResources.img_branded_splash_logo_default

    override val searchAnimationPath: String get() = "animations/search_loading_animation.json"
}
