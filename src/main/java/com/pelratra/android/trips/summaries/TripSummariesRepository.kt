/*
 * Declares the contract for a trip-summaries data source that is also a TripsSummaryUpdater and a
 * TripsOverviewController. It exposes summaries, counts and display messages as RxJava streams,
 * plus one coroutine-based fetch. Observable members can emit many times, while Single and
 * Completable members do their work once per subscription.
 */
package com.pelratra.android.trips.summaries

import com.pelratra.android.trips.controllers.TripsOverviewController
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.trips.TripsSummaryUpdater
import travel.stats.TravelStatsState

interface TripSummariesRepository : TripsSummaryUpdater, TripsOverviewController {
    val storedUpcomingTripsSummaries: Observable<List<TripSummary>>
    val tripsCount: Observable<Int>
    val mergeableSummariesCount: Observable<Int>
    /**
     * Unlike the Rx members, which expose summaries and messages separately, this suspend call
     * returns both together in one Pair.
     */
    suspend fun fetchTripsSummaries(): Pair<List<TripSummary>, List<TripsGeneralDisplayMessage>>
    fun refreshTripsSummaries(): Single<List<TripSummary>>
    val upcomingTripsSummaries: Observable<List<TripSummary>>
    fun getUpcomingEditableSummariesExceptTripWith(tripId: String): Observable<List<TripSummary>>
    fun getEditableSummariesExceptTripWith(tripId: String): Observable<List<TripSummary>>
    fun deleteTrip(encodedTripId: String): Completable
    fun deleteAllTrips(): Completable
    fun hasSharedTrips(): Single<Boolean>
    fun hasOwnedTrips(): Single<Boolean>
    fun isTripsSummariesListEmpty(): Single<Boolean>
    val displayMessages: Single<List<TripsGeneralDisplayMessage>>
    /**
     * The override members come from one of the two parent interfaces and are listed here
     * alongside this interface's own members.
     */
    override fun getTravelStatsFlow(): Observable<TravelStatsState>
    val upcomingTrips: Single<List<TripSummary>>
    val wishlistTrips: Single<List<TripSummary>>
    override fun getPastTrips(): Single<List<TripSummary>>
    override fun updateTripsSummaries(): Completable
}
