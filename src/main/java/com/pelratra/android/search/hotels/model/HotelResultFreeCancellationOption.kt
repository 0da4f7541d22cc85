/*
 * Holds a free-cancellation offer for a hotel result. Every field defaults to null, so a reader
 * must handle any missing badge list, link, provider or price.
 */
package com.pelratra.android.search.hotels.model

import java.math.BigDecimal

data class HotelResultFreeCancellationOption(
    val badges: List<HotelResultItem>? = null,
    val bookingUrl: String? = null,
    val cheapestProviderCode: String? = null,
    val cheapestProviderName: String? = null,
    val price: BigDecimal? = null,
    val totalPrice: BigDecimal? = null
)
