/*
 * Derives active and visible filter categories from a possibly null search state and filter data,
 * and resets one category by mutating given filter data.
 */
package com.pelratra.android.search.hotels.filters

import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

interface HotelFilterDataHandler {

    fun getActiveFilters(search: HotelSearchResultsState?, filterData: HotelFilterData?): Set<HotelFilterCategory>

    fun getVisibleFilters(search: HotelSearchResultsState?, filterData: HotelFilterData?): Set<HotelFilterCategory>

    fun resetFilterOf(filter: HotelFilterCategory, filterData: HotelFilterData)

}
