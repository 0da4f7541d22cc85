package com.pelratra.android.elvavo.results.details.hotel.deals

import android.graphics.drawable.Drawable
import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelProviderCashBack

/**
 * Defines UI parameters required to display a badge.
 */
interface HotelBadgeModel : AdapterItem {
    /**
     * Background drawable for badge styling
     */
    val backgroundRes: Drawable?

    /**
     * Cash back model (if any)
     */
    val cashBack: HotelProviderCashBack?

    /**
     * Badge text color id
     */
    val badgeTextColor: Int

    /**
     * Position badge icon visibility, see android.view.View.VISIBLE / android.view.View.GONE
     */
    val badgeIconVisibility: Int

    /**
     * Position badge rectangular icon visibility, see android.view.View.VISIBLE / android.view.View.GONE
     */
    val rectangularBadgeIconVisibility: Int

    /**
     * Position badge text visibility, see android.view.View.VISIBLE / android.view.View.GONE
     */
    val badgeTextVisibility: Int

    /**
     * Badge text
     */
    val badgeText: CharSequence?

    /**
     * Badge right icon
     */
    val badgeEndIconResId: Int?

    /**
     * Position of badge right icon, see android.view.View.VISIBLE / android.view.View.GONE
     */
    val badgeEndIconVisibility: Int

    /**
     * Badge right icon color
     */
    val badgeEndIconColor: Int

    /**
     * Position of separator between badge main icon and text
     */
    val badgeSeparatorVisibility: Int

    /**
     * Rectangular badge icon URL
     */
    val cashBackProviderLogoUrl: String?

    val onBadgeClicked: View.OnClickListener
    /**
     * The visibility members are raw Ints, and nothing in this interface limits them to
     * View.VISIBLE or View.GONE. Each implementation picks its own layout and binding id here.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator }
