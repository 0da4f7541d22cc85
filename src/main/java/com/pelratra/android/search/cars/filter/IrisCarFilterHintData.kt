/*
 * Holds a filter price summary: a cheaper-items count, the cheapest hidden result, and a cheapest
 * price defaulting to null.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.data.model.CarSearchResult
import java.math.BigDecimal

data class IrisCarFilterHintData(
    override val cheaperItemsCount: Int?,
    override val cheapestHiddenResult: CarSearchResult?,
    override val cheapestPrice: BigDecimal? = null,
) : CarSearchPriceSummary
