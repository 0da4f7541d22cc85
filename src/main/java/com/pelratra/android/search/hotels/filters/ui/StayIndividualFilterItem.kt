/*
 * Groups one selection filter's state with its category, display title and divider flag.
 */
package com.pelratra.android.search.hotels.filters.ui

import com.pelratra.android.search.hotels.filters.HotelFilterCategory

data class StayIndividualFilterItem(
    val state: FilterState.SelectionFilter,
    val caldeLia: HotelFilterCategory,
    val title: String,
    val showDivider: Boolean
)
