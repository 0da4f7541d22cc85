/*
 * Builds an adapter item for a provider's cashback coupon badge. All texts and visibilities are
 * computed once at construction from provider.cashBack and stored in vals, so later changes to the
 * provider do not reach the item. The item then binds itself to its coupon layout.
 */
package com.pelratra.android.search.hotels.model.deals

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.HotelProvider
import org.koin.core.component.KoinComponent

class HotelDiscountCouponItem(provider: HotelProvider, isCouponBadge: Boolean, showDiscountCoupon: Boolean = false) : AdapterItem, KoinComponent {

    /**
     * Visible only when isCouponBadge is true and showDiscountCoupon is false; for example, (true,
     * true) gives GONE.
     */
    val discountBadgeVisibility: Int = (isCouponBadge && !showDiscountCoupon).toVisibility()
    val discountBadgeText: String?
    val discountBadgeTextVisibility: Int
    val discountBadgeSavingsText: String?
    val discountBadgeSavingsTextVisibility: Int

    init {
        val cashBack = provider.cashBack
        discountBadgeText = cashBack?.localizedText
        // A null cashBack or blank text hides the label. For example, a text of " " gives GONE
        // while discountBadgeText still holds " ".
        discountBadgeTextVisibility = provider.cashBack?.localizedText.toVisibility()
        discountBadgeSavingsText = provider.cashBack?.localizedCashBackPercent
        // The savings percent follows the same rule, independently of the main text, so either one
        // can show without the other.
        discountBadgeSavingsTextVisibility = provider.cashBack?.localizedCashBackPercent.toVisibility()
    }

    /**
     * Inflates layout_hotel_discount_coupon and binds this item as its model variable, the one the deal rows set.
     */
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.layout_hotel_discount_coupon, BR.model)

}
