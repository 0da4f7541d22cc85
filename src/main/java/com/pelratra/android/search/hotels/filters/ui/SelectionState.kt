/*
 * Four option states; HotelClassOption maps each to an icon and text colour.
 */
package com.pelratra.android.search.hotels.filters.ui

enum class SelectionState {
    DISABLED_SELECTED,
    DISABLED,
    SELECTED,
    NORMAL
}
