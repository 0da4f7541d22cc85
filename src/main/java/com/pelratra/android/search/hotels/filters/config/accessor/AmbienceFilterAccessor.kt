/*
 * Maps the ambience part of the hotel filter data to a style filter config and back, delegating
 * both directions to the shared selection helper.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.StyleFilterConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class AmbienceFilterAccessor(
    private val helper: SelectionHelper,
) : FilterConfigAccessor<StyleFilterConfig> {

    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData,
    ): StyleFilterConfig {
        return StyleFilterConfig(
            items = helper.buildSelection(
                filterData::getAmbience,
                searchData,
            ),
        )
    }

    override fun set(config: StyleFilterConfig, filterData: HotelFilterData) {
        // Passes the same ambience getter reference as get, so reading and writing go through the
        // same part of the filter data.
        helper.updateFilterDataBy(
            filterData::getAmbience,
            config,
        )
    }
}
