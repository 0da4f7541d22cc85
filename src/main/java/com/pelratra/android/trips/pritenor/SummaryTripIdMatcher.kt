/*
 * Emits true when any trip summary's encodedTripId equals the given tripId. An empty list gives
 * false.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SummaryTripIdMatcher(
    val tripId: String,
) : Function<List<TripSummary>, Boolean> {

    override fun apply(tripSummaries: List<TripSummary>): Boolean =
        tripSummaries.any { summary -> summary.encodedTripId == tripId }
}
