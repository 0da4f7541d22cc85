/*
 * Declares the contract that builds a hotel result's cash-back badge model, returning null when
 * there is none.
 */
package com.pelratra.android.search.hotels

import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge

interface DiscountCouponViewModelFactory {

    fun getDiscountCouponViewModel(provider: HotelProvider, secretDealLockVisible: Boolean, roomCount: Int, daysCount: Int): HotelCashBackBadge?

}
