package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.hotels.model.HotelSearchResultItem

/**
 * Debug-only result filter; every implementation here treats a null list as empty.
 */
interface HotelDebugFilter {

    val name: String

    fun <T : HotelSearchResultItem> filter(allResults: List<T>?): List<T>
}
