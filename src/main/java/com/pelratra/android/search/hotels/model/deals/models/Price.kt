/*
 * Inputs for showing a provider's price: display mode, room count and day count, with a text color
 * that defaults to the black-or-disabled resource.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider

data class Price(
    val priceOption: HotelPriceDisplayMode,
    val provider: HotelProvider,
    val roomCount: Int,
    val daysCount: Int,
    val priceTextColor: Int = HotelResources.BadgeStrings.text_black_or_disabled
)
