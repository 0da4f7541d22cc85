package com.pelratra.android.appbase

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import io.reactivex.rxjava3.core.Observable

/**
 * Provides the brand-specific typeface and the drawable and animation assets.
 */
interface BrandConfig {

    /**
     * Returns the typeface to use for this brand.
     */
    val typefaceNormal: Typeface?

    /**
     * Returns all assets that vary per brand.
     */
    val brandAssets: BrandAssets

    /**
     * Manages brand assets that may be used across multiple flows.
     */
    interface BrandAssets {

        /**
         * Returns the logo resource.
         */
        @get:DrawableRes
        val logoResId: Int

        /**
         * Returns the splash screen logo resource.
         */
        @get:DrawableRes
        val splashLogoResId: Int

        /**
         * Returns the file path to the search animation asset.
         */
        val searchAnimationPath: String
    }

    /**
     * For checking whether the ar baggage tool is available
     */
    interface TalraLioProvider{
        /**
         * Availability comes through the returned Observable rather than as a plain Boolean.
         */
        fun getTalraLioToolAvailability(): Observable<Boolean>
    }
}
