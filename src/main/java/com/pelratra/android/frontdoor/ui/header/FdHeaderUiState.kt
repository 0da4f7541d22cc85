/*
 * An immutable snapshot of what the front-door header shows: drawable and colour resource IDs, an
 * optional hero image and greeting, login and profile visibility flags, pixel sizes and the tab
 * style.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelratra.android.frontdoor.R

/**
 * The background, start logo, hero image and greeting may each be null. Only the bell tint has a
 * default, elevation_app_content.
 */
data class FdHeaderUiState(
    @DrawableRes val backgroundRes: Int?,
    @DrawableRes val startLogoRes: Int?,
    val heroImage: HeroImage?,
    val greetingMessage: GreetingMessage?,
    val loginButtonVisible: Boolean,
    val profilePictureVisible: Boolean,
    @ColorRes val notificationBellTintColorRes: Int = R.color.elevation_app_content,
    val sizes: Sizes,
    val style: HeaderTabsStyle,
) {
    /**
     * The subtitle may be null, but a title and a text colour are always required.
     */
    data class GreetingMessage(
        val title: CharSequence,
        val subtitle: CharSequence?,
        @ColorRes val textColorRes: Int
    )

    data class Sizes(
        val toolbarHeightPx: Int,
        val gapHeightPx: Int,
        val tabsMaxTranslationPx: Int,
        val searchFieldMaxTranslationOffsetPx: Int,
    )
}
