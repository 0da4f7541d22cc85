/*
 * Records which trip event ids have had their banner dismissed, as one string set in private
 * shared preferences. Reads and writes both go through that single set.
 */
package com.pelratra.android.trips.details.tripsbam

import android.content.Context

/**
 * Helper class to store banner dismissal states in shared prefs
 */
class TripsBamPreferences(private val context: Context) {

    companion object {
        private const val TRIPS_BAM_PREFERENCES_NAME =
            "com.pelratra.android.trips.details.tripsbam.TripsBamPreferences"
    }

    private fun getPreferences() =
        context.getSharedPreferences(TRIPS_BAM_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A missing set reads as empty, so unknown ids count as not dismissed.
     */
    private fun getTripsBamEventSet() =
        getPreferences().getStringSet(TripsBamConstants.TRIP_EVENT_BANNER_DISMISSED, null)
            ?: emptySet()

    fun isTripBamBannerDismissedForEventId(tripEventId: Int) =
        getTripsBamEventSet().contains(tripEventId.toString())

    fun setTripBamBannerDismissedForEventId(tripEventId: Int): Set<String> {
        val tripEvents = getTripsBamEventSet()
        // The set is copied before adding, because a set returned by getStringSet must not be
        // modified in place.
        val mutableTripEvents = tripEvents.toMutableSet()
        // The set is written only when the id is new, and the returned set contains the id either
        // way.
        if (mutableTripEvents.add(tripEventId.toString())) {
            val editor = getPreferences().edit()
            editor.putStringSet(
                TripsBamConstants.TRIP_EVENT_BANNER_DISMISSED,
                mutableTripEvents
            )
            editor.apply()
        }
        return mutableTripEvents
    }
}
