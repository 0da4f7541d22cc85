/*
 * Events the sort screen sends: pick a HotelSortOption, or close the sheet.
 */
package com.pelratra.android.search.hotels.sort.ui

import com.pelratra.android.search.hotels.model.HotelSortOption

sealed interface StaySortUiEvent {
    data class UpdateSort(val sort: HotelSortOption) : StaySortUiEvent
    data object DismissSheet : StaySortUiEvent
}
