/*
 * Moves the amenities filter between HotelFilterData and AmenitiesCaldeLiaConfig, with
 * SelectionHelper doing the work. get builds the selection from the amenities getter plus the
 * current search results, and set writes a config back through that same getter reference.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.AmenitiesCaldeLiaConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class AmenitiesConfigAccessor(
    private val helper: SelectionHelper,
) : FilterConfigAccessor<AmenitiesCaldeLiaConfig> {
    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): AmenitiesCaldeLiaConfig {
        return AmenitiesCaldeLiaConfig(
            helper.buildSelection(filterData::getAmenities, searchData),
        )
    }

    override fun set(config: AmenitiesCaldeLiaConfig, filterData: HotelFilterData) {
        helper.updateFilterDataBy(filterData::getAmenities, config)
    }
}
