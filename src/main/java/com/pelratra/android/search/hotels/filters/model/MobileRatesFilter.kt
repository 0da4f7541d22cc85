/*
 * Keeps only the hotels whose debug info marks a mobile rate, for the debug filter menu.
 */
package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.hotels.model.HotelSearchResult2

class MobileRatesFilter : HotelDebugFilter {

    override val name: String
        get() = "Mobile Rates only"

    override fun <T : HotelSearchResult2> filter(allResults: List<T>?): List<T> {
        // A null input gives an empty list, and each call builds a new ArrayList.
        return ArrayList((allResults ?: emptyList()).filter { result -> result.debugFilterInfo.isMobileRate })
    }
}
