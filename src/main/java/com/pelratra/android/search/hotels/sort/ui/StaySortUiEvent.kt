package com.pelratra.android.search.hotels.sort.ui

import com.pelratra.android.search.hotels.model.HotelSort

sealed interface StaySortUiEvent {
    /**
     * Sent on a row tap and always followed by DismissSheet.
     */
    data class UpdateSort(val sort: HotelSort) : StaySortUiEvent
    data object DismissSheet : StaySortUiEvent
}
