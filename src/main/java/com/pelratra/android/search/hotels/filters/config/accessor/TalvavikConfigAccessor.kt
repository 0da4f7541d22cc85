/*
 * Moves five amenity flags (breakfast, parking, free cancellation, wifi and airport shuttle)
 * between HotelFilterData and TalvavikCaldeLiaConfig. Config items are keyed by the
 * StayAmenityFilter name. talvavikMap holds one getter per flag and is shared by get and set.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.TalvavikCaldeLiaConfig
import app.stays.filter.StayAmenityFilter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import staymapper.StayCategoryMapper

class TalvavikConfigAccessor(
    private val stayCategoryMapper: StayCategoryMapper,
) : FilterConfigAccessor<TalvavikCaldeLiaConfig> {
    private val talvavikMap = mapOf<StayAmenityFilter, (HotelFilterData) -> CategoryFilter?>(
        StayAmenityFilter.FREE_BREAKFAST to HotelFilterData::getBreakfast,
        StayAmenityFilter.FREE_PARKING to HotelFilterData::getParking,
        StayAmenityFilter.FREE_CANCELLATION to HotelFilterData::getFreeCancel,
        StayAmenityFilter.FREE_WIFI to HotelFilterData::getInternet,
        StayAmenityFilter.FREE_AIRPORT_SHUTTLE to HotelFilterData::getShuttle,
    )

    override fun get(searchData: HotelSearchResultsState, filterData: HotelFilterData): TalvavikCaldeLiaConfig {
        return TalvavikCaldeLiaConfig(
            StayAmenityFilter.entries.associate { key ->
                key.name to talvavikMap[key]?.invoke(filterData).let {
                    stayCategoryMapper.map(searchData, it)
                }
            },
        )
    }

    /**
     * valueOf throws IllegalArgumentException for a key that isn't a StayAmenityFilter name. A
     * name missing from talvavikMap, or a getter that returns null, is skipped. Only isSelected is
     * copied back.
     */
    override fun set(config: TalvavikCaldeLiaConfig, filterData: HotelFilterData) {
        config.items.forEach { (key, value) ->
            talvavikMap[StayAmenityFilter.valueOf(key)]?.invoke(filterData)
                ?.let { filter -> filter.isSelected = value.isSelected }
        }
    }
}
