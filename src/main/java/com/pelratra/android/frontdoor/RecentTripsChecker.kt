/*
 * Maps trip summaries to whether any was modified recently, as an RxJava function; an empty list
 * gives false.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.trips.models.summaries.TripSummary
import io.reactivex.rxjava3.functions.Function
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

internal object RecentTripsChecker : Function<List<TripSummary>, Boolean> {
    // True when any trip was last modified five or six days ago.
    override fun apply(tripSummaries: List<TripSummary>): Boolean {
        return tripSummaries.any {
            val datetime = LocalDateTime.ofInstant(Instant.ofEpochMilli(it.modificationTimestamp), ZoneId.systemDefault())
            // Counts whole days, truncated, in the system time zone: a trip modified 6 days 23
            // hours ago gives 6 and passes, while one modified 7 days ago gives 7 and fails.
            val days = ChronoUnit.DAYS.between(datetime, LocalDateTime.now()).toInt()
            days in 5..6
        }
    }
}
