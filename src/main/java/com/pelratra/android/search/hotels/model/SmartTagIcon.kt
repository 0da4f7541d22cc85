/*
 * Icon choices for smart tags, with DEFAULT as HotelResultSmartTag's fallback.
 */
package com.pelratra.android.search.hotels.model

enum class SmartTagIcon {

    COMMENT,

    DEFAULT;
}
