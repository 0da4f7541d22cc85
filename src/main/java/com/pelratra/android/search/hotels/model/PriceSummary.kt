package com.pelratra.android.search.hotels.model

import java.math.BigDecimal

/**
 * The nightly and total price of a stay result; either may be missing.
 */
interface PriceSummary {
    val nightlyPrice: BigDecimal?
    val totalPrice: BigDecimal?
}
