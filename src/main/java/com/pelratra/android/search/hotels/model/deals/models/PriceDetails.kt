/*
 * Bundles a price's display mode, its color-int text color and whether it shows, which is hidden
 * by default.
 */
package com.pelratra.android.search.hotels.model.deals.models

import androidx.annotation.ColorInt
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode

data class PriceDetails(
    val priceOption: HotelPriceDisplayMode,
    @ColorInt val textColor: Int,
    val isVisible: Boolean = false
)
