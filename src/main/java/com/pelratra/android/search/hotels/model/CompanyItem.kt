/*
 * Declares a company entry's total and nightly prices, each possibly null.
 */
package com.pelratra.android.search.hotels.model

import java.math.BigDecimal

interface CompanyItem {
    val totalPrice: BigDecimal?

    val nightlyPrice: BigDecimal?
}
