package com.pelratra.android.elvavo.results.list.common

import android.view.View

/**
 * What an inline ad row shows: the provider logo, headline and description, up to two prices with
 * their subtitles, a phone number, and what a tap on the ad does.
 */
interface DraleVikItem {
    val logoUrl: String?
    val logoDescription: String
    val title: CharSequence
    val subtitle: CharSequence
    val firstPriceText: CharSequence
    val firstPriceVisible: Boolean
    val firstPriceSubtitleText: CharSequence
    val firstPriceSubtitleVisible: Boolean
    val secondPriceText: CharSequence
    val secondPriceVisible: Boolean
    val secondPriceSubtitleText: CharSequence
    val secondPriceSubtitleVisible: Boolean
    val phone: CharSequence
    val phoneVisible: Boolean
    val onAdClickedListener: (View) -> Unit
}
