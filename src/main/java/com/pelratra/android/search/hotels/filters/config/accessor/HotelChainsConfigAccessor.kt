/*
 * Converts hotel chain filters to and from HotelChainsFilterConfig by working directly on
 * filterData.hotelChainsHelper, with no SelectionHelper and no use of the search results. get keys
 * each chain by its id, and set replaces the helper's chains with the config's entries turned back
 * into name filters.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.HotelChainsFilterConfig
import app.stays.filter.IdentityFilterSelection
import app.stays.filter.IdentityType
import app.stays.filter.toNameFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class HotelChainsConfigAccessor : FilterConfigAccessor<HotelChainsFilterConfig> {
    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): HotelChainsFilterConfig {
        return HotelChainsFilterConfig(
            items = filterData.hotelChainsHelper.getHotelChains()
                .mapNotNull { filter ->
                    filter.id?.let {
                        // Chains with a null id are dropped by mapNotNull. If two chains share an
                        // id, toMap keeps the later one.
                        it to IdentityFilterSelection(
                            id = it,
                            label = filter.label,
                            type = IdentityType.fromNameFilterType(filter.type),
                        )
                    }
                }.toMap(),
        )
    }

    override fun set(config: HotelChainsFilterConfig, filterData: HotelFilterData) {
        // Only the map's values are used. Each one is converted with toNameFilter and the whole
        // list is handed to update.
        filterData.hotelChainsHelper.update(config.items.values.map { it.toNameFilter() })
    }
}
