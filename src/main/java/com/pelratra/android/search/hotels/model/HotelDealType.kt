/*
 * Enumerates three deal kinds: DEAL, PV and PV_UNLOCKED.
 */
package com.pelratra.android.search.hotels.model

enum class HotelDealType {
    DEAL,
    PV,
    PV_UNLOCKED
}
