/*
 * Lists the debug filters. Each entry wraps either a legacy ResultFilter over HotelSearchResult or
 * a HotelDebugFilter, and every entry shown uses the second. label and filter use the legacy
 * filter when one is set and fall back to the other. fromPreferencesName turns a stored constant
 * name back into an entry.
 */
package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.filters.model.ResultFilter
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2

enum class HotelDebugFilters(
    private val filter: ResultFilter<HotelSearchResult>? = null,
    private val hotelFilter: HotelDebugFilter? = null,
) {

    PRIVATE_DEALS(
        hotelFilter = PrivateDealsFilter(),
    ),
    MOBILE_RATES(
        hotelFilter = MobileRatesFilter(),
    ),
    HACKER_STAYS(
        hotelFilter = HackerStaysFilter(),
    ),
    UNDERPRICED_HOTELS(
        hotelFilter = UnderpricedHotelsFilter(),
    ),
    HOTEL_PRICE_PREDICTIONS(
        hotelFilter = PricePredictionFilter(),
    ),
    MEMBER_RATES(
        hotelFilter = MemberRatesFilter(),
    ),
    ;

    val label: String
        get() = filter?.name
            ?: hotelFilter?.name
            ?: ""

    // The legacy filter only understands HotelSearchResult; other result types pass through unchanged.
    fun <T : HotelSearchResult2> filter(allResults: List<T>?): List<T> =
        filter?.let {
            val legacy = allResults?.filterIsInstance<HotelSearchResult>() ?: listOf()
            // When the list is mixed, only the HotelSearchResult elements are filtered and the
            // others are dropped: [legacyA, otherB] yields filter([legacyA]). The cast assumes
            // those results fit T.
            if (legacy.isEmpty()) allResults ?: listOf() else it.filter(legacy) as List<T>
        } ?: hotelFilter?.filter<T>(allResults) ?: listOf()

    companion object {
        @JvmStatic
        fun fromPreferencesName(name: String?): HotelDebugFilters? = values().firstOrNull { it.name == name }
    }
}
