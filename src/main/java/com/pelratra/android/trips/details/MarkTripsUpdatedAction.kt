/*
 * Stamps the trips preferences' last-updated time with the current epoch milliseconds.
 */
package com.pelratra.android.trips.details

class MarkTripsUpdatedAction(val controller: TripsDetailsControllerImpl) {

    suspend fun run() {
        controller.tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis()
    }
}
