package com.pelratra.android.trips.controllers

import com.pelratra.android.trips.models.summaries.TripSummary
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import travel.stats.TravelStatsState

/**
 * Past trips report failure as a Single error rather than as an empty list.
 */
interface TripsOverviewController {

    /**
     * Gets trips summaries of completed trips
     *
     * @return if success Single emits trip summaries list, otherwise Single error
     */
    fun getPastTrips(): Single<List<TripSummary>>
    fun getTravelStatsFlow(): Observable<TravelStatsState>
}
