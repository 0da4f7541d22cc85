/*
 * Returns the encoded ids of summaries the controller treats as outdated upcoming trips that are
 * not wishlists, in input order. An empty summary list gives an empty list.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.summaries.TripSummary

class OutdatedUpcomingTripIdsCollector(private val summaries: List<TripSummary>, private val controller: TripsDetailsControllerImpl) {

    suspend fun collect(): List<String> {
        return summaries.filter { controller.isUpcomingTripOutdated(it) && controller.isNotWishlist(it) }
                .map { summary ->
                    summary.encodedTripId
                }
    }
}
