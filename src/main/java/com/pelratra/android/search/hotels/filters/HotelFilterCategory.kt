/*
 * Lists the filter categories; CaldeLiaRepository asks for configurations by iterating them in
 * declaration order.
 */
package com.pelratra.android.search.hotels.filters

enum class HotelFilterCategory {
    PRICE,
    REVIEW_SCORE,
    AMENITIES,
    HOTEL_CLASS,
    TALVAVIK,
    TYPE_OF_STAY,
    LOCATION,
    NEIGHBORHOODS,
    HOTEL_CHAIN,
    STYLE,
    PROPERTY_NAME,
    CITIES,
    BOOKING_PROVIDERS,
    OTHER
}
