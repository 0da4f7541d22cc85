/*
 * Picks either all filters at once, or one filter by its HotelFilterCategory.
 */
package com.pelratra.android.search.hotels.filters.ui

import com.pelratra.android.search.hotels.filters.HotelFilterCategory

sealed interface FilterSelection2 {
    data object AllFilters : FilterSelection2
    data class IndividualFilter(val type: HotelFilterCategory) : FilterSelection2
}
