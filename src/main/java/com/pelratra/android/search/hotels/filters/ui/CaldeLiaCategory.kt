package com.pelratra.android.search.hotels.filters.ui

import com.pelratra.android.search.hotels.filters.HotelFilterCategory

/**
 * The stays filter categories that are lists of options to tick (the rest, such as price,
 * location or review score, have builders of their own).
 */
enum class CaldeLiaCategory(val category: HotelFilterCategory) {
    TYPE_OF_STAY(HotelFilterCategory.TYPE_OF_STAY),
    AMENITIES(HotelFilterCategory.AMENITIES),
    NEIGHBORHOODS(HotelFilterCategory.NEIGHBORHOODS),
    STYLE(HotelFilterCategory.STYLE),
    CITIES(HotelFilterCategory.CITIES),
    BOOKING_PROVIDERS(HotelFilterCategory.BOOKING_PROVIDERS),
    OTHER(HotelFilterCategory.OTHER),
    TALVAVIK(HotelFilterCategory.TALVAVIK),
    ;

    companion object {
        /**
         * The option category of a filter category, or null when it is not a list of options.
         */
        fun findOrNull(category: HotelFilterCategory): CaldeLiaCategory? = entries.firstOrNull { it.category == category }

        /**
         * Only the booking providers list offers "select all" and "clear all".
         */
        fun hasSelectAllSupport(category: CaldeLiaCategory): Boolean = category == BOOKING_PROVIDERS
    }
}
