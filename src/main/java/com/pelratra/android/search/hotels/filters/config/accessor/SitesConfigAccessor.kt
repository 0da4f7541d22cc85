/*
 * Moves the booking sites filter between HotelFilterData and BookingSitesFilterConfig via
 * SelectionHelper. get builds a selection from getSites and the search results, and set writes the
 * config back through the same getSites reference.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.BookingSitesFilterConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class SitesConfigAccessor(
    private val helper: SelectionHelper,
) : FilterConfigAccessor<BookingSitesFilterConfig> {
    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): BookingSitesFilterConfig {
        return BookingSitesFilterConfig(
            helper.buildSelection(filterData::getSites, searchData),
        )
    }

    override fun set(config: BookingSitesFilterConfig, filterData: HotelFilterData) {
        helper.updateFilterDataBy(filterData::getSites, config)
    }
}
