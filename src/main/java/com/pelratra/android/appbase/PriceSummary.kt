package com.pelratra.android.appbase

import java.math.BigDecimal

/**
 * Interface class for the model elements that have a [BigDecimal] value for the total + base price
 */
interface PriceSummary {

    /**
     * BigDecimal keeps exact decimal amounts, so price sums avoid floating-point rounding.
     */
    val totalPrice: BigDecimal
    val basePrice: BigDecimal
}
