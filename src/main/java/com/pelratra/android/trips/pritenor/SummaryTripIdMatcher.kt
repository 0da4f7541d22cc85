package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SummaryTripIdMatcher(
    val tripId: String,
) : o_2<List<TripSummary>, Boolean> {

    /**
     * True when any summary's encoded trip id equals tripId; an empty list gives false.
     */
    override fun apply(tripSummaries: List<TripSummary>): Boolean =
        tripSummaries.any { summary -> summary.encodedTripId == tripId }
}
