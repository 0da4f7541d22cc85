/*
 * Checks whether the summaries list holds a trip whose encodedTripId equals tripId, and returns
 * false for an empty list.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SummaryTripIdMatcherB(
    val tripId: String,
) : Function<List<TripSummary>, Boolean> {

    override fun apply(summaries: List<TripSummary>): Boolean =
        summaries.any { summary -> summary.encodedTripId == tripId }
}
