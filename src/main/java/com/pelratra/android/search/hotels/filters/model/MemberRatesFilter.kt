/*
 * Keeps only the hotels whose debug info marks a member rate, for the debug filter menu.
 */
package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.hotels.model.HotelSearchResult2

class MemberRatesFilter : HotelDebugFilter {

    override val name: String
        get() = "Hotels with member rates only"

    override fun <T : HotelSearchResult2> filter(allResults: List<T>?): List<T> {
        // A null list gives an empty result, and each call returns a new ArrayList.
        return ArrayList((allResults ?: emptyList()).filter { result -> result.debugFilterInfo.isMemberRate })
    }
}
