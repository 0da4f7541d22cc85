package com.pelratra.android.search.hotels.model

/**
 * Rate flags attached to a hotel result for debugging.
 */
data class HotelResultDebugFilterInfo(
    val isHackerStay: Boolean = false,
    val isMobileRate: Boolean = false,
    val isPrivateRate: Boolean = false,
    val isUnderPriced: Boolean = false,
    val isMemberRate: Boolean = false
)
