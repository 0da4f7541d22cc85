package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.FilterConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Accessor for [FilterConfig] objects.
 * It allows accessing and setting the values of filter config objects.
 *
 * @param T the type of [FilterConfig] to be accessed.
 */
interface FilterConfigAccessor<T : FilterConfig> {
    /**
     * Get the [T] from the provided filter data.
     *
     * @param searchData the search state.
     * @param filterData the filter data.
     */
    fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): T

    /**
     * Set [config] to the provided [filterData].
     *
     * @param config the filter config.
     * @param filterData the filter data to be updated.
     */
    fun set(config: T, filterData: HotelFilterData)
}
