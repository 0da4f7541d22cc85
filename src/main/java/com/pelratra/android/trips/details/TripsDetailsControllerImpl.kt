/*
 * Implements TripRepository over the Retrofit trip API and the trips database delegate, turning
 * suspend calls into RxJava types on the IO dispatcher. Reads come from the stored copy through
 * cachedTrip, and event, flight and leg lookups flatten that stored response with shared flattener
 * and filter objects. Network refreshes go through fetchAndStore, while edits, merges and deletes
 * go through summariesAndDetails. Both download the answer's mime data and store successful trips.
 * fetchAndStore then processes boarding passes and marks trips updated, while summariesAndDetails
 * refreshes the trip summaries.
 */
package com.pelratra.android.trips.details

import android.content.Context
import business.TripBusinessRepository
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.trips.MimeNexLoader
import com.pelratra.android.trips.boardingpass.BoardingPassService
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.common.TripsSharedPreferenceRepository
import com.pelratra.android.trips.controllers.BookingReceiptsController
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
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
import com.pelratra.android.trips.util.TripEventUtils
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.trips.TripsSummaryUpdater
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import trips.api2.TripApi
import trips.tracking.TripsScreenTracker
import com.pelratra.android.trips.database.TripRepository as TripDetailsDatabaseDelegate

/**
 * Trip details from the server, kept in the trips database. Network answers pass the
 * not-logged-in handler, get their notes attached and are stored before they reach the caller.
 */
class TripsDetailsControllerImpl(
    val context: Context,
    private val tripsSummaryDao: TripSummaryRoomDao,
    private val tripRepository: TripDetailsDatabaseDelegate,
    private val bookingReceiptsController: BookingReceiptsController,
    private val loginManager: LoginManager,
    private val screenTracker: TripsScreenTracker,
    private val mimeNexLoader: MimeNexLoader,
    private val businessTripRepository: TripBusinessRepository,
    private val priceAlertsRepository: PriceAlertRepository,
    private val appConfig: AppConfig,
    preferences: TripsPreferences2,
    private val tripsSummaryUpdater: TripsSummaryUpdater,
    private val lockedDownApprovalChecker: LockedDownApprovalChecker,
    private val boardingPassService: BoardingPassService,
    notLoggedInHandler: TripsNotLoggedInHandler,
    private val preferences2: TripsSharedPreferenceRepository,
    tripApi: TripApi,
    private val dispatchers: CoroutineDispatchers,
) : TripRepository {

    // The names the fetch and mapping steps of this package read.
    val tripsDetailsRetrofitService: TripApi = tripApi
    val tripsNotLoggedInHandler: TripsNotLoggedInHandler = notLoggedInHandler
    val tripsPreferences: TripsPreferences2 = preferences

    /**
     * Hits the network only when no trip is stored, so a stored copy, however old, is the only
     * emission. A given hash is sent as the tripHash parameter.
     */
    override fun getTripDetails(tripId: String, tripHash: String?, activityContext: Context?): Observable<TripDetailsResponse> =
        cachedTrip(tripId).switchIfEmpty(
            if (tripHash == null) refreshTripDetails(tripId, activityContext) else refreshTripDetails(tripId, tripHash, activityContext),
        )

    /**
     * Emits the stored copy first, if there is one, and then always the fresh server answer, so
     * observers may receive two items.
     */
    override fun getTripDetails(tripId: String): Observable<TripDetailsResponse> =
        cachedTrip(tripId).concatWith(refreshTripDetails(tripId, null))

    override fun refreshTripDetails(tripId: String, tripHash: String, activityContext: Context?): Observable<TripDetailsResponse> =
        fetchAndStore(tripId, mapOf(TRIP_HASH_PARAM to tripHash))

    override fun refreshTripDetails(tripId: String, activityContext: Context?): Observable<TripDetailsResponse> =
        fetchAndStore(tripId, emptyMap())

    /**
     * Empty when nothing is stored; no network call is made.
     */
    override fun getTripDetailsByTripId(tripId: String): Maybe<TripDetailsResponse> = cachedTrip(tripId).singleElement()

    override fun getTripDetailsFlowable(tripId: String): Flowable<TripDetailsResponse> =
        tripRepository.getTripDetailsFlow(tripId).asFlowable()

    /**
     * The caller's params map is sent unchanged. On success the returned details are stored and
     * all summaries are refreshed before the Single succeeds.
     */
    override fun editTrip(params: Map<String, String>, activityContext: Context?): Single<TripSummariesAndDetailsResponse> =
        summariesAndDetails { tripsDetailsRetrofitService.editTrip(params) }

    override fun mergeTrip(oldTripId: String, newTripId: String, activityContext: Context?): Single<TripSummariesAndDetailsResponse> =
        summariesAndDetails {
            // Unlike deleteTrip, only the old trip's stored details are removed here, not its
            // summary row.
            val response = tripsDetailsRetrofitService.mergeTrip(oldTripId, newTripId)
            // The old trip is merged into the new one, so its stored copy goes.
            if (response.isSuccess) tripRepository.deleteTrip(oldTripId)
            response
        }

    override fun deleteTrip(tripId: String): Single<TripSummariesAndDetailsResponse> =
        summariesAndDetails {
            // The id is sent under the encodedTripId key. Stored details and the summary row are
            // removed only after a successful answer.
            val response = tripsDetailsRetrofitService.deleteTrip(mapOf(ENCODED_TRIP_ID_PARAM to tripId))
            if (response.isSuccess) deleteStoredTrip(tripId)
            response
        }

    override fun hideSharedTrip(tripId: String): Single<Boolean> = rxSingle(dispatchers.io) {
        // Only the success flag is returned; a failed hide keeps the stored trip.
        val response = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(tripsDetailsRetrofitService.hideSharedTrip(tripId))
        if (response.isSuccess) deleteStoredTrip(tripId)
        response.isSuccess
    }

    /**
     * Removes both the details and the summary row, whereas deleteTripDetailsByTripId removes the
     * details only.
     */
    override fun deleteTripLocally(tripId: String): Completable = rxCompletable(dispatchers.io) { deleteStoredTrip(tripId) }

    override fun deleteTripDetailsByTripId(tripId: String): Completable = rxCompletable(dispatchers.io) { tripRepository.deleteTrip(tripId) }

    override fun deleteAllTripDetails(): Completable = rxCompletable(dispatchers.io) { tripRepository.deleteAll() }

    override fun isTripCached(tripId: String): Single<Boolean> = rxSingle(dispatchers.io) { tripRepository.isTripCached(tripId) }

    override fun saveTrip(tripDetailsResponse: TripDetailsResponse): Completable = rxCompletable(dispatchers.io) {
        tripRepository.saveTrip(tripDetailsResponse)
    }

    /**
     * Keeps flights whose end is after the device's local now; a flight without an end time is
     * dropped.
     */
    override fun getTripUpcomingFlights(trip: TripDetailsResponse): Observable<TransitDetails> =
        Observable.just(trip)
            .flatMap(TripDetailsEventsFlattener)
            .filter(TransitDetailsFilter)
            .map { it as TransitDetails }
            .filter { it.type.isFlight && it.endTime?.isAfter(java.time.LocalDateTime.now()) == true }

    /**
     * The moved event's new trip is the first listed trip whose id differs from the old one. The
     * result is null when trips are missing or none differ.
     */
    override fun getNewTripDetailsAfterEventMoved(moveResponse: TripEventMoveResponse, oldTripId: String?): TripDetails? =
        moveResponse.trips?.firstOrNull { it.encodedTripId != oldTripId }

    override fun getAllUpcomingTripsDetails(): Single<List<TripDetails>> = rxSingle(dispatchers.io) {
        tripRepository.getAllUpcomingTripsSingle()
    }

    /**
     * Completes empty when the trip is not stored or has no event with this id; when several
     * match, the first one wins.
     */
    override fun getTripEventDetails(tripId: String, eventId: Long): Maybe<EventDetails> =
        cachedTrip(tripId)
            .flatMap(TripEventsFlattener)
            .filter(TripEventIdPredicate(eventId))
            .firstElement()

    /**
     * Reads only the stored trip, so a trip that was never fetched yields no leg rather than
     * triggering a network call.
     */
    override fun getFlightLegDetails(tripId: String, tripEventId: Long, legNum: Int): Observable<TransitLeg> =
        cachedTrip(tripId)
            .flatMap(TripDetailsEventsFlattener)
            .filter(TransitDetailsFilter)
            .filter(TransitTripEventIdPredicate(tripEventId))
            .map { it as TransitDetails }
            .map(TransitLegGetter(legNum))

    /**
     * firstOrError turns a missing trip, event or leg into an error instead of an empty result.
     */
    override fun getFlightLegCheckInUrl(tripId: String, tripEventId: Long, legNum: Int): Single<String> =
        getFlightLegDetails(tripId, tripEventId, legNum)
            .firstOrError()
            .map { CheckinUrlMapper.apply(it) }

    override fun getFlightLegDestinationName(leg: TransitLeg): String = leg.suggestedTripName

    /**
     * Only a segment that passes the type filter for segNum is cast and named. When none passes,
     * firstOrError fails the Single.
     */
    override fun getFlightSegmentAirlineName(tripId: String, tripEventId: Long, legNum: Int, segNum: Int): Single<String> =
        getFlightLegDetails(tripId, tripEventId, legNum)
            .filter(TransitLegSegmentTypeFilter(segNum))
            .map(TransitTravelSegmentCaster(segNum))
            .firstOrError()
            .map { MarketingCarrierNameMapper.apply(it) }

    override fun getOutdatedUpcomingTripsIds(tripSummaries: List<TripSummary>): Single<List<String>> = rxSingle(dispatchers.io) {
        OutdatedUpcomingTripIdsCollector(tripSummaries, this@TripsDetailsControllerImpl).collect()
    }

    /**
     * An upcoming trip is outdated when no details are stored for it or the stored ones are older
     * than its summary.
     */
    suspend fun isUpcomingTripOutdated(summary: TripSummary): Boolean {
        // Past and other non-upcoming trips never count as outdated.
        if (!summary.isUpcoming) return false
        val stored = tripRepository.getTrip(summary.encodedTripId) ?: return true
        // Example: stored details stamped 100 with a summary stamped 150 give true, and equal
        // stamps give false.
        return stored.trip.modificationTimestamp < summary.modificationTimestamp
    }

    fun isNotWishlist(summary: TripSummary): Boolean = !summary.isWishlist

    /**
     * Stored upcoming trips with an event whose start or end is near now (TripEventUtils' event
     * time frame).
     */
    override fun findTripsWithEventsWithinTimeFrame(): Single<List<TripDetails>> = rxSingle(dispatchers.io) {
        // A trip without event details counts as having no events and is left out.
        tripRepository.getAllUpcomingTripsSingle().filter { trip ->
            trip.eventDetails.orEmpty().any { TripEventUtils.isUserWithinEventTimeFrameOfEvent(it) }
        }
    }

    override fun fetchTripBusinessDetailIfNeeded(tripDetails: TripDetailsResponse): Single<TripDetailsResponse> =
        if (tripDetails.trip?.isBusiness == true) {
            // Only business trips trigger the extra fetch; other trips come back unchanged and at
            // once.
            businessTripRepository.fetchTripBusinessDetail(tripDetails.trip.encodedTripId)
                .map(BusinessDetailsMerger(tripDetails, this))
        } else {
            Single.just(tripDetails)
        }

    /**
     * The first trip of the list, of the user's own trips unless all trips are shown; empty when
     * there is none.
     */
    override fun extractTripDetailId(trips: List<TripDetails>, isShowingAllTrips: Boolean): String =
        trips.firstOrNull { isShowingAllTrips || it.isOwner }?.encodedTripId.orEmpty()

    /**
     * An empty share list gives true because all holds trivially; a single share with a null or
     * empty uid gives false.
     */
    override fun isTripSharesHaveEncodedUids(tripDetails: TripDetails): Boolean =
        tripDetails.tripShares.all { !it.encodedUid.isNullOrEmpty() }

    override fun findTripIdBySearchResultId(searchId: String): Maybe<String> = rxMaybe(dispatchers.io) {
        tripRepository.findTripIdBySearchResultId(searchId)
    }

    override fun getOpenGraphDataForNotes(url: String, index: Int): Single<TripNoteLink> = rxSingle(dispatchers.io) {
        tripsDetailsRetrofitService.getOpenGraphData(url).toTripNoteLink(index)
    }

    override fun createNewTripNote(tripId: String, newNote: TripNote): Single<TripNote> = rxSingle(dispatchers.io) {
        // The note the server returns, not the one passed in, is stored and emitted.
        val note = tripsDetailsRetrofitService.createTripNote(tripId, newNote)
        tripRepository.saveTripNote(note)
        note
    }

    override fun editTripNote(tripId: String, noteId: String, editedNote: TripNote): Single<TripNote> = rxSingle(dispatchers.io) {
        val note = tripsDetailsRetrofitService.editTripNote(tripId, noteId, editedNote)
        tripRepository.saveTripNote(note)
        note
    }

    override fun deleteTripNote(tripId: String, tripNoteId: String): Completable = rxCompletable(dispatchers.io) {
        // If the server call throws, the local delete is never reached and the note stays stored.
        tripsDetailsRetrofitService.deleteTripNote(tripId, tripNoteId)
        tripRepository.deleteTripNote(tripNoteId)
    }

    /**
     * A trip changed on the server while stored on the device is remembered as updated from a
     * silent notification; the new response is returned then, null otherwise.
     */
    override fun trackTripDetailSilentNotification(cachedResponse: TripDetailsResponse?, networkResponse: TripDetailsResponse): TripDetailsResponse? {
        val cachedTrip = cachedResponse?.trip ?: return null
        val newTrip = networkResponse.trip ?: return null
        // Any difference counts, whichever side is newer; only equal stamps mean nothing changed.
        if (cachedTrip.modificationTimestamp == newTrip.modificationTimestamp) return null
        preferences2.addTripUpdatedFromSilentNotification(newTrip.encodedTripId)
        return networkResponse
    }

    /**
     * A null from the database becomes an empty Maybe, so callers see no emission rather than an
     * error.
     */
    private fun cachedTrip(tripId: String): Observable<TripDetailsResponse> =
        rxMaybe(dispatchers.io) { tripRepository.getTrip(tripId) }.toObservable()

    private fun fetchAndStore(tripId: String, params: Map<String, String>): Observable<TripDetailsResponse> =
        rxSingle(dispatchers.io) { RefreshTripDetailsFetcher(this@TripsDetailsControllerImpl, tripId, params).fetch() }
            .flatMap { mimeNexLoader.downloadMimeNex(it) }
            .flatMap { response ->
                rxSingle(dispatchers.io) {
                    // Unsuccessful answers, and answers without a trip, pass through unsaved, with
                    // no boarding pass processing or updated marking.
                    if (response.isSuccess && response.trip != null) {
                        tripRepository.saveTrip(response)
                        boardingPassService.processBoardingPass(response)
                        // Runs after saveTrip, so boarding pass processing and the updated marking
                        // happen only once the trip is stored.
                        MarkTripsUpdatedAction(this@TripsDetailsControllerImpl).run()
                    }
                    response
                }
            }
            .toObservable()

    /**
     * The call runs inside the not-logged-in handler, so its result goes through the handler
     * before the mime download and storing.
     */
    private fun summariesAndDetails(call: suspend () -> TripSummariesAndDetailsResponse): Single<TripSummariesAndDetailsResponse> =
        rxSingle(dispatchers.io) { tripsNotLoggedInHandler.suspendHandleNotLoggedInError(call()) }
            .flatMap { mimeNexLoader.downloadMimeNex(it) }
            .flatMap { response ->
                rxSingle(dispatchers.io) {
                    val tripDetailsResponse = response.tripDetailsResponse
                    if (response.isSuccess && tripDetailsResponse?.trip != null) tripRepository.saveTrip(tripDetailsResponse)
                    // Summaries are refreshed on any success, even without details, and the Single
                    // waits for that refresh; a refresh error fails the whole call.
                    if (response.isSuccess) tripsSummaryUpdater.updateTripsSummaries().await()
                    response
                }
            }

    private suspend fun deleteStoredTrip(tripId: String) {
        withContext(dispatchers.io) {
            // Details are deleted first, then the summary row; if the first delete throws, the
            // summary row stays.
            tripRepository.deleteTrip(tripId)
            tripsSummaryDao.deleteTrip(tripId)
        }
    }

    private companion object {
        /**
         * Query parameter names sent to the trip API.
         */
        const val TRIP_HASH_PARAM = "tripHash"
        const val ENCODED_TRIP_ID_PARAM = "encodedTripId"
    }
}
