/*
 * Moves the cities filter between HotelFilterData and CitiesCaldeLiaConfig using SelectionHelper.
 * get builds a selection from getCities and the search results, and set pushes the config back
 * through the same getCities reference, so both directions touch one filter.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.CitiesCaldeLiaConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class CitiesConfigAccessor(
    private val helper: SelectionHelper,
) : FilterConfigAccessor<CitiesCaldeLiaConfig> {
    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): CitiesCaldeLiaConfig {
        return CitiesCaldeLiaConfig(
            helper.buildSelection(filterData::getCities, searchData),
        )
    }

    override fun set(config: CitiesCaldeLiaConfig, filterData: HotelFilterData) {
        helper.updateFilterDataBy(filterData::getCities, config)
    }
}
