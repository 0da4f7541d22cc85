package com.pelratra.android.search.hotels.model

/**
 * A pairing of HotelSearchResult2 to its position within the list of results.
 */
data class StayResultWithPosition(
        val result: HotelSearchResult2,
        val position: Int) : StayResultItem
