/*
 * Models the header hero image as either a remote URL or a local drawable, each with a size, a
 * vertical offset and a shadow flag. Each variant fixes the other source to null, so exactly one
 * of localRes and remoteUrl is non-null.
 */
package com.pelratra.android.frontdoor.ui.header

import android.util.Size
import androidx.annotation.DrawableRes

sealed interface HeroImage {
    @get:DrawableRes
    val localRes: Int?
    val remoteUrl: String?
    val withShadow: Boolean
    val size: Size
    val translationY: Int

    data class Remote(
        val url: String,
        override val size: Size,
        override val translationY: Int,
    ) : HeroImage {
        /**
         * Remote images never get a shadow.
         */
        override val withShadow: Boolean = false
        /**
         * The Nothing? type means this can only ever be null.
         */
        override val localRes: Nothing? = null
        override val remoteUrl: String = url
    }

    data class Local(
        @DrawableRes val drawableRes: Int,
        override val withShadow: Boolean,
        override val size: Size,
        override val translationY: Int,
    ) : HeroImage {

        override val localRes: Int = drawableRes
        /**
         * The Nothing? type keeps a local image from ever reporting a URL.
         */
        override val remoteUrl: Nothing? = null
    }
}
