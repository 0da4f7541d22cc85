/*
 * Turns car filter data, optionally with selections in a suspending variant, into a filter state
 * string.
 */
package com.pelratra.android.search.cars.filter

interface IrisFilterStateFactory {
    suspend fun buildFilterState(
        filterSelections: CarsFilterSelections,
        carFilterData: CarFilterData,
    ): String

    fun buildFilterState(filterData: CarFilterData): String
}
