/*
 * Cashback label and icon; unless set explicitly, visibility is false whenever the label is null
 * or empty.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.search.hotels.HotelResources

data class CashbackPoints(
    val label: CharSequence?,
    val isVisible: Boolean = !label.isNullOrEmpty(),
    val icon: Int = HotelResources.CashbackResources.ic_hotel_provider_cash_back
)
