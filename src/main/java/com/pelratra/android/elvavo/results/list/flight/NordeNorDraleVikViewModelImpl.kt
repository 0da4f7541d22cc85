/*
 * Holds the fixed display state of one flight ad row, as filled by FlightDraleVikFactory.create.
 * Each Visible flag pairs with the text field just before it. As a data class it compares by
 * value, but the listener lambda compares by reference.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View

data class NordeNorDraleVikViewModelImpl(
    override val logoUrl: String?,
    override val logoDescription: String,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val firstPriceText: CharSequence,
    override val firstPriceVisible: Boolean,
    override val firstPriceSubtitleText: CharSequence,
    override val firstPriceSubtitleVisible: Boolean,
    override val secondPriceText: CharSequence,
    override val secondPriceVisible: Boolean,
    override val secondPriceSubtitleText: CharSequence,
    override val secondPriceSubtitleVisible: Boolean,
    override val phone: CharSequence,
    override val phoneVisible: Boolean,
    override val francePaymentFeeDisclaimerVisible: Boolean,
    override val onAdClickedListener: (View) -> Unit
) : FlightAdViewModel
