/*
 * Translates between the "others" category filters in HotelFilterData and an OthersFilterConfig
 * whose item keys are StayResultFilter names. get builds one mapped entry for every
 * StayResultFilter entry, and set copies only the isSelected flags back onto the matching
 * CategoryFilter objects.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.OthersFilterConfig
import app.stays.filter.StayResultFilter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import staymapper.StayCategoryMapper

/**
 * Accessor for [OthersFilterConfig] objects.
 * It allows accessing and setting the values of [OthersFilterConfig] objects.
 *
 * @property stayCategoryMapper [StayCategoryMapper] Category mapper.
 */
class CategoryConfigAccessor(
    private val stayCategoryMapper: StayCategoryMapper,
) : FilterConfigAccessor<OthersFilterConfig> {

    /**
     * Links each StayResultFilter to the HotelFilterData getter for its CategoryFilter; an entry
     * left out of this map yields no filter on read and is ignored on write.
     */
    private val otherOptionsMap: Map<StayResultFilter, (HotelFilterData) -> CategoryFilter?> = mapOf(
        StayResultFilter.NO_PHOTOS to HotelFilterData::getNoPhotos,
        StayResultFilter.DEALS_ONLY to HotelFilterData::getDealsOnly,
        StayResultFilter.NO_PRICE to HotelFilterData::getNoPrice
    )

    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ) = OthersFilterConfig(
        items = StayResultFilter.entries.associate {
            // Every enum entry gets a key; when the map has no getter, or the getter returns null,
            // the mapper receives null.
            it.name to stayCategoryMapper.map(searchData, otherOptionsMap[it]?.invoke(filterData))
        },
    )

    override fun set(
        config: OthersFilterConfig,
        filterData: HotelFilterData
    ) {
        config.items.forEach {
            // valueOf throws IllegalArgumentException for a key that is not a StayResultFilter
            // name; keys with no getter, or whose filter is null, are skipped.
            otherOptionsMap[StayResultFilter.valueOf(it.key)]?.invoke(filterData)?.apply {
                isSelected = it.value.isSelected
            }
        }
    }
}
