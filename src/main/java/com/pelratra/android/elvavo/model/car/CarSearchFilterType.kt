/*
 * Named result filters for car searches, each constant wrapping one ResultFilter whose filtering
 * and name it exposes.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.search.filters.model.ResultFilter
import com.pelratra.android.search.filters.model.WhiskyBookableFilter

enum class CarSearchFilterType(private val filter: ResultFilter<CarSearchResultDto>) {
    WHISKY(WhiskyBookableFilter()),
    PRIVATE_DEALS(PrivateDealsFilter());

    /**
     * The type parameter lets callers pass a subtype list and get that subtype back.
     */
    fun <T: CarSearchResultDto> filter(allResults: List<T>): List<T> {
        return filter.filter(allResults)
    }

    val label: String
        get() = filter.name
}
