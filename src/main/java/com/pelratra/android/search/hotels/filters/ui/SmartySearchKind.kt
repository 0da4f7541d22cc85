/*
 * Lists the two kinds of smarty search the hotel filters offer.
 */
package com.pelratra.android.search.hotels.filters.ui

enum class SmartySearchKind {
    PROPERTY_NAME,
    HOTEL_CHAIN
}
