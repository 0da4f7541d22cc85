package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.NeighborhoodsCaldeLiaConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Accessor for [NeighborhoodsCaldeLiaConfig] objects.
 * It allows accessing and setting the values of [NeighborhoodsCaldeLiaConfig] objects.
 *
 * @property selectionHelper [SelectionHelper] Filter helper class.
 */
class NeighborhoodConfigAccessor(
    private val selectionHelper: SelectionHelper,
) : FilterConfigAccessor<NeighborhoodsCaldeLiaConfig> {

    /**
     * Options with a null value are left out because the value is the map key.
     */
    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ) = NeighborhoodsCaldeLiaConfig(
        items = selectionHelper.buildSelection({ filterData.neighborhoods }, searchData)
    )

    override fun set(
        config: NeighborhoodsCaldeLiaConfig,
        filterData: HotelFilterData
    ) {
        // Only neighborhoods whose value is a key in config.items change; the rest keep their
        // current selection.
        selectionHelper.updateFilterDataBy({ filterData.neighborhoods }, config)
    }
}
