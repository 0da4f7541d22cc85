/*
 * Pairs a spannable banner text resource id with its read-more URL.
 */
package com.pelratra.android.search.hotels.viewmodel

data class EuropeanTermsDisclaimerBanner(val bannerSpannableResId: Int, val readMoreURL: String)
