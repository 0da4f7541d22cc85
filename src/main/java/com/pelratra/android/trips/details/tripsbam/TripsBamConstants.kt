/*
 * Holds the shared-preferences key under which dismissed event ids are stored.
 */
package com.pelratra.android.trips.details.tripsbam

object TripsBamConstants {
    const val TRIP_EVENT_BANNER_DISMISSED =
        "com.pelratra.android.trips.details.tripsbam.KEY_TRIP_EVENT_TRIP_BAM_BANNER_DISMISSED"
}
