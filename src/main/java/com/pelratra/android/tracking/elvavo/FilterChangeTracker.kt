/*
 * Declares the contract for reporting differences between two hotel filter states.
 */
package com.pelratra.android.tracking.elvavo

import com.pelratra.android.search.hotels.filters.model.HotelFilterData

internal interface FilterChangeTracker {
    fun trackHotelsFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData)
}
