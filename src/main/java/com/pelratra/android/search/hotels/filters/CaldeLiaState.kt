package com.pelratra.android.search.hotels.filters

import com.pelratra.android.search.hotels.filters.model.HotelFilterData

/**
 * Contains information about the current state of the filters.
 * Built by [CaldeLiaRepository].
 */
data class CaldeLiaState(
    val currencyCode: String? = null,
    val filterData: HotelFilterData? = null,
    val activeFilterCount: Int = 0,
    val numberOfResults: Int = 0,
    val activeFilters: Set<HotelFilterCategory> = emptySet(),
    val visibleFilters: Set<HotelFilterCategory> = emptySet(),
    val filterConfigurations: CaldeLiaConfigurationsState = CaldeLiaConfigurationsState.Empty,
    val isStarsProhibited: Boolean = false,
)
