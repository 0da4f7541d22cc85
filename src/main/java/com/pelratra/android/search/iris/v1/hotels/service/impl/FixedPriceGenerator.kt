package com.pelratra.android.search.iris.v1.hotels.service.impl

import pricing.PriceGenerator
import java.math.BigDecimal

/**
 * Price generator that always returns the given price, regardless of room and day counts.
 */
class FixedPriceGenerator(
    override val priceClass: String,
    val price: BigDecimal,
) : PriceGenerator {
    /**
     * Room and day counts are ignored, so two rooms for three days still return price.
     */
    override fun generatePrice(roomCount: Int, dayCount: Int): BigDecimal {
        return price
    }
}
