/*
 * Declares one operation that filters and sorts the results of a car poll response, using a sort
 * order, a list of filters, a comparison mode and an opaque-results flag.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.model.FilterComparisonMode
import app.carsearch.CarSearchPollResult

interface CarSearchResultFilterer {
    /**
     * The result is a mutable list, so callers can change it after filtering.
     */
    fun filterAndSort(pollResponse: IrisCarPollResponse, sortType: CarSortOrder, filters: List<BaseFilter>, filterStrategy: FilterComparisonMode, includeOpaqueResults: Boolean): MutableList<CarSearchPollResult>
}
