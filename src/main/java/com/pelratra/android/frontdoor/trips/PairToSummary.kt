package com.pelratra.android.frontdoor.trips

import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.summaries.TripSummary
import io.reactivex.rxjava3.functions.Function

/**
 * A function that transforms a [Pair] of [TripSummary] and [TripDetails] into just the
 * [TripSummary].
 */
internal object PairToSummary : Function<Pair<TripSummary, TripDetails?>, TripSummary> {
    /**
     * Details were only needed by the filter, so they are dropped once it has run.
     */
    override fun apply(pair: Pair<TripSummary, TripDetails?>): TripSummary {
        return pair.first
    }
}
