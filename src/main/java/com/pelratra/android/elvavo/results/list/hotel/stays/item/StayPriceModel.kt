/*
 * Declares what a stay's price area exposes to its layout: price texts and colors, a visibility
 * flag for each element, the list position and a click handler for the area. Among the text
 * values, only priceText is non-null.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.search.hotels.model.PVLockedPriceModel

interface StayPriceModel {
    val pvLockedPriceModel: PVLockedPriceModel?
    val primaryPrice: CharSequence?
    val secondaryPrice: CharSequence?
    val priceText: CharSequence
    val priceTextColor: Int
    val priceUnitText: CharSequence?
    val strikeThroughPriceText: CharSequence?
    val strikeThroughPriceTextColor: Int
    val priceTreatmentText: CharSequence?
    val priceTreatmentTextColor: Int
    val sitesText: CharSequence?

    val isPriceTextVisible: Boolean
    val isPriceUnitTextVisible: Boolean
    val isSecondaryPriceVisible: Boolean
    val isStrikeThroughPriceVisible: Boolean
    val isStrikeLineVisible: Boolean
    val isTopStrikeThroughPriceVisible: Boolean
    val isDealPriceVisible: Boolean
    val isPVPriceVisible: Boolean
    val isPriceTreatmentVisible: Boolean
    val isPriceTreatmentStrikeThroughVisible: Boolean
    val isSitesVisible: Boolean

    /**
     * This is the only writable member, so the position can be updated after the model is built.
     */
    var itemPosition: Int

    fun onStayPriceAreaClicked(view: View)
}
