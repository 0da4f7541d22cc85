/*
 * Declares the data-access contract for trips: fetching, refreshing, editing, merging and deleting
 * trip details, looking up flight legs and segments, checking and clearing the cache, and managing
 * trip notes. Results use RxJava 3 types: Observable or Flowable for streams, Single for one
 * result, Maybe where a result may be absent, and Completable where only completion or failure
 * matters. A few members return plain values directly instead. It extends TripIdLookup and
 * re-declares its search-id lookup.
 */
package com.pelratra.android.trips.details

import android.content.Context
import com.pelratra.android.trips.TripIdLookup
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.TripNoteLink
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface TripRepository : TripIdLookup {
    /**
     * This overload takes an optional share hash and context, while the one-argument overload
     * below takes only the trip id.
     */
    fun getTripDetails(tripId: String, tripHash: String?, activityContext: Context?): Observable<TripDetailsResponse>
    fun getTripDetails(tripId: String): Observable<TripDetailsResponse>
    fun editTrip(params: Map<String, String>, activityContext: Context?): Single<TripSummariesAndDetailsResponse>
    /**
     * Unlike getTripDetails, this refresh overload requires a non-null hash.
     */
    fun refreshTripDetails(tripId: String, tripHash: String, activityContext: Context?): Observable<TripDetailsResponse>
    fun refreshTripDetails(tripId: String, activityContext: Context?): Observable<TripDetailsResponse>
    fun mergeTrip(oldTripId: String, newTripId: String, activityContext: Context?): Single<TripSummariesAndDetailsResponse>
    /**
     * Emits the combined summaries-and-details response, whereas deleteTripLocally below only
     * signals completion.
     */
    fun deleteTrip(tripId: String): Single<TripSummariesAndDetailsResponse>

    fun hideSharedTrip(tripId: String): Single<Boolean>

    /**
     * Delete trip locally only
     */
    fun deleteTripLocally(tripId: String): Completable
    fun getTripUpcomingFlights(trip: TripDetailsResponse): Observable<TransitDetails>
    /**
     * Returns directly rather than through Rx, and the result is nullable, so callers must handle
     * a missing value without subscribing.
     */
    fun getNewTripDetailsAfterEventMoved(moveResponse: TripEventMoveResponse, oldTripId: String?): TripDetails?
    fun getAllUpcomingTripsDetails(): Single<List<TripDetails>>
    /**
     * Flight legs are addressed by trip id, event id and leg number; segment lookups add a segment
     * number.
     */
    fun getFlightLegCheckInUrl(tripId: String, tripEventId: Long, legNum: Int): Single<String>
    fun getFlightLegDetails(tripId: String, tripEventId: Long, legNum: Int): Observable<TransitLeg>
    fun getFlightLegDestinationName(leg: TransitLeg): String
    fun getFlightSegmentAirlineName(tripId: String, tripEventId: Long, legNum: Int, segNum: Int): Single<String>
    /**
     * Flowable variant of the details stream, for consumers that need backpressure.
     */
    fun getTripDetailsFlowable(tripId: String): Flowable<TripDetailsResponse>
    fun getOutdatedUpcomingTripsIds(tripSummaries: List<TripSummary>): Single<List<String>>
    fun findTripsWithEventsWithinTimeFrame(): Single<List<TripDetails>>
    fun fetchTripBusinessDetailIfNeeded(tripDetails: TripDetailsResponse): Single<TripDetailsResponse>
    fun extractTripDetailId(trips: List<TripDetails>, isShowingAllTrips: Boolean): String
    fun getTripDetailsByTripId(tripId: String): Maybe<TripDetailsResponse>
    fun isTripSharesHaveEncodedUids(tripDetails: TripDetails): Boolean
    fun getTripEventDetails(tripId: String, eventId: Long): Maybe<EventDetails>
    fun deleteTripDetailsByTripId(tripId: String): Completable
    fun deleteAllTripDetails(): Completable

    fun isTripCached(tripId: String): Single<Boolean>

    fun saveTrip(tripDetailsResponse: TripDetailsResponse): Completable

    /**
     * Re-declared from TripIdLookup so the repository also serves as that lookup.
     */
    override fun findTripIdBySearchResultId(searchId: String): Maybe<String>
    fun getOpenGraphDataForNotes(url: String, index: Int): Single<TripNoteLink>
    fun createNewTripNote(tripId: String, newNote: TripNote): Single<TripNote>
    fun editTripNote(tripId: String, noteId: String, editedNote: TripNote): Single<TripNote>
    fun deleteTripNote(tripId: String, tripNoteId: String): Completable
    /**
     * Runs synchronously, taking a nullable cached response and a non-null network response and
     * returning a nullable response.
     */
    fun trackTripDetailSilentNotification(cachedResponse: TripDetailsResponse?, networkResponse: TripDetailsResponse): TripDetailsResponse?
}
