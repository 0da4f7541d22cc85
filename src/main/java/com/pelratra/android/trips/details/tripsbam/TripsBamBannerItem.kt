/*
 * Display state for one banner. Only isVisible is required, so a hidden banner leaves every other
 * field at its null or false default.
 */
package com.pelratra.android.trips.details.tripsbam

import android.graphics.drawable.Drawable
import android.view.View

data class TripsBamBannerItem(
    val isVisible: Boolean,
    val isDismissIconVisible: Boolean = false,
    val bannerMessage: CharSequence? = null,
    val background: Drawable? = null,
    val textColorRes: Int? = null,
    val itemClickListener: View.OnClickListener? = null,
    val dismissBannerClickListener: View.OnClickListener? = null,
)
