/*
 * Lists the save-to-trips and cart event kinds as plain constants.
 */
package com.pelratra.android.trips.pritenor

enum class PriteNorEvent {
    SAVE_TO_TRIPS_TRIP_SELECTED,
    SAVE_TO_TRIPS_MOVE_ITEM,
    SAVE_TO_TRIPS_CHANGE_TRIP,
    CART_UPDATE_ACTIVE_TRIP,
    CART_MOVE_TRIPS,
}
