package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SummaryTripIdMatcherB(
    val tripId: String,
) : o_2<List<TripSummary>, Boolean> {

    /**
     * Same check as SummaryTripIdMatcher: true on any id match, false for an empty list.
     */
    override fun apply(summaries: List<TripSummary>): Boolean =
        summaries.any { summary -> summary.encodedTripId == tripId }
}
