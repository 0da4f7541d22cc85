/*
 * Defines a debug result filter: a display name plus a filter method that keeps the caller's
 * result type.
 */
package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.hotels.model.HotelSearchResult2

interface HotelDebugFilter {

    val name: String

    fun <T : HotelSearchResult2> filter(allResults: List<T>?): List<T>
}
