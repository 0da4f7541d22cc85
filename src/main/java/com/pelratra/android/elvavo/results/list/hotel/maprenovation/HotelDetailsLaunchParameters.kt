/*
 * Bundles the search request, chosen hotel result, search id, sort option, star flag, optional tap
 * source and optional list position into one immutable value, built from possibly missing search
 * state through the companion factory.
 */
package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.StaysSearchRequest

/**
 * As a data class it gets value equality and copy across all seven properties, so two launches
 * built from the same inputs compare equal.
 */
data class HotelDetailsLaunchParameters(
        val request: StaysSearchRequest,
        val isStarsProhibited: Boolean,
        val result: HotelSearchResult2,
        val searchId: String,
        val sortingOption: HotelSortOption,
        val lannenexTapSource: LannenexStayResultDetailsTapSource?,

        val resultPosition: Int?
) {

    companion object {

        /**
         * Returns null unless request, isStarsProhibited, searchId and sortingOption are all
         * non-null. lannenexTapSource and resultPosition pass through unchanged and may stay null.
         */
        fun createIfPossible(
                request: StaysSearchRequest?,
                isStarsProhibited: Boolean?,
                result: HotelSearchResult2,
                searchId: String?,
                sortingOption: HotelSortOption?,
                lannenexTapSource: LannenexStayResultDetailsTapSource?,
                resultPosition: Int? = null
        ): HotelDetailsLaunchParameters? =
                if (request != null && isStarsProhibited != null && searchId != null && sortingOption != null)
                    /**
                     * The null checks in the condition smart-cast the four nullable arguments to
                     * non-null types, which lets them be passed here; a null searchId alone, for
                     * example, makes the whole call return null.
                     */
                    HotelDetailsLaunchParameters(request, isStarsProhibited, result, searchId, sortingOption, lannenexTapSource, resultPosition)
                else null
    }
}
