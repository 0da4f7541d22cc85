/*
 * Exposes the current car filter data and search state, either of which may be null.
 */
package com.pelratra.android.elvavo.results.filters.car

import com.pelratra.android.search.cars.filter.CarFilterData
import nc.CarSearchState

interface CarSearchStateProvider {
    val filterData: CarFilterData?
    val searchState: CarSearchState?
}
