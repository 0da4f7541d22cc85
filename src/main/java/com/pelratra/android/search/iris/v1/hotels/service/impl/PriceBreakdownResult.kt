/*
 * Read-only PriceSummary holding a nightly and a total price, stored as given.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import com.pelratra.android.search.hotels.model.PriceSummary
import java.math.BigDecimal

class PriceBreakdownResult(override val nightlyPrice: BigDecimal, override val totalPrice: BigDecimal) : PriceSummary
