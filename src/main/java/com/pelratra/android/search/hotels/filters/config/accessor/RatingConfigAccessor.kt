/*
 * Moves the star-rating filter between HotelFilterData's ranged stars and HotelClassFilterConfig.
 * Unlike the list-style accessors, get calls buildRatingSelection without the search results, and
 * set uses updateFilterOverrideDataBy instead of updateFilterDataBy.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.HotelClassFilterConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class RatingConfigAccessor(
    private val helper: SelectionHelper,
) : FilterConfigAccessor<HotelClassFilterConfig> {
    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): HotelClassFilterConfig {
        return HotelClassFilterConfig(
            helper.buildRatingSelection(filterData::getRangedStars) {
                // rangedStarsHelper.isFilterInRange is supplied as the per-item check that
                // buildRatingSelection receives.
                filterData.rangedStarsHelper.isFilterInRange(it)
            },
        )
    }

    override fun set(config: HotelClassFilterConfig, filterData: HotelFilterData) {
        helper.updateFilterOverrideDataBy(filterData::getRangedStars, config)
    }
}
