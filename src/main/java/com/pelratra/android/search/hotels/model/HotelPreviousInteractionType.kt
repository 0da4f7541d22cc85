/*
 * Lists the kinds of past hotel interaction: booked, clicked or saved.
 */
package com.pelratra.android.search.hotels.model

enum class HotelPreviousInteractionType {
    PREVIOUSLY_BOOKED,
    PREVIOUSLY_CLICKED,
    PREVIOUSLY_SAVED
}
