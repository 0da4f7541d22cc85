/*
 * Holds the string values that label Trips events sent to Lannenex, so callers refer to these
 * constants instead of repeating literals, and each value should stay distinct from the others.
 */
package com.pelratra.android.tracking.lannenex

/*
Define the event types used to distinguish Trips events in Lannenex
 */
internal object LannenexEventTypes {
    const val EDIT_TRANSIT = "eidt-transit"
    const val EDIT_FLIGHT = "edit-flight"
    const val EDIT_HOTEL = "edit-hotel"
    const val EDIT_CAR = "edit-car"
    const val EDIT_TRANSPORTATION = "edit-transportation"
    const val EDIT_CRUISE = "edit-cruise"
    const val EDIT_CUSTOM = "edit-custom"
    const val EDIT_BOOKING = "edit-booking"
    /**
     * Creating or editing a whole trip has its own types, separate from the per-booking edit types
     * above.
     */
    const val CREATE_TRIP = "create-trip"
    const val EDIT_TRIP = "edit-trip"
    const val BY_ROUTE = "by-route"
    const val BY_FLIGHT = "by-flight"
    const val EXPLORE_EXACT_DATES = "exact-dates"
    const val EXPLORE_RANGE_DATES = "range-dates"
    /**
     * The three alert-creation types follow one create-…-alert pattern and differ only in the
     * booking kind.
     */
    const val CREATE_FLIGHT_ALERT = "create-flight-alert"
    const val CREATE_CAR_ALERT = "create-car-alert"
    const val CREATE_HOTEL_ALERT = "create-hotel-alert"
}
