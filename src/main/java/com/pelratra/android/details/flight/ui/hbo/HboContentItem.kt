/*
 * Holds the display state for one HBO content row: visibility flags, optional texts, and the click
 * listeners for booking and for the ad disclaimer.
 */
package com.pelratra.android.details.flight.ui.hbo

import android.view.View

data class HboContentItem(
    val isBannerVisible: Boolean,
    val isMessageOnly: Boolean,
    val message: CharSequence?,
    val providerName: CharSequence?,
    val priceText: CharSequence?,
    val bookButtonClickListener: View.OnClickListener,
    val adDisclaimerClickListener: View.OnClickListener,
)
