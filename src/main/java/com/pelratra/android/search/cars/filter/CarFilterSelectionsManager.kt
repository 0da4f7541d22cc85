/*
 * Declares how car filter selections are read for a streaming search, stored, re-sorted, checked
 * for changes and cleared.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import nc.CarSortOption

interface CarFilterSelectionsManager {

    fun getCurrentFilterSelections(request: StreamingCarSearchRequest, filterData: CarFilterData): CarsFilterSelections

    fun updateSort(sort: CarSortOption)

    fun haveFiltersOrSortChanged(): Boolean

    /**
     * A null return means no selections are stored for this request.
     */
    fun getStoredFilterSelections(carSearchRequest: StreamingCarSearchRequest): CarsFilterSelections?

    fun clearFilters()
}
