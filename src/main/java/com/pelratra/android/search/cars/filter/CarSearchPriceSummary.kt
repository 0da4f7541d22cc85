/*
 * Exposes the cheapest price, a count of cheaper items and the cheapest hidden result, each
 * nullable.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.data.model.CarSearchResult
import java.math.BigDecimal

interface CarSearchPriceSummary {
    val cheapestPrice: BigDecimal?

    val cheaperItemsCount: Int?

    val cheapestHiddenResult: CarSearchResult?
}
