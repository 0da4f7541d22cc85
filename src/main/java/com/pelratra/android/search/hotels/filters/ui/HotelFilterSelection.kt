/*
 * Selects a single HotelFilterCategory, all filters at once, or none.
 */
package com.pelratra.android.search.hotels.filters.ui

import com.pelratra.android.search.hotels.filters.HotelFilterCategory

sealed interface HotelFilterSelection {

    data class Filter(val filterType: HotelFilterCategory) : HotelFilterSelection
    data object AllFilters: HotelFilterSelection
    data object None: HotelFilterSelection
}
