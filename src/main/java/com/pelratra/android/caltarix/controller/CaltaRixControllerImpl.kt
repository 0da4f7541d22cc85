/*
 * Keeps a local store of tracked flights in step with remote flight-status and OAG schedule
 * lookups, and exposes each operation as an RxJava type built around suspend calls. Refresh paths
 * fetch fresh data from caltaRixService or oagFlightService, copy trip ids onto the results, save
 * them through dao and return what the store hands back. Flights are either tracked manually or
 * linked to a trip through tripId. Trip-linked flights are reconciled against the trip's flight
 * segments, and deleting flights also deregisters their notifications for this device id.
 * Dependencies are injected lazily through Koin, and instances come only from newInstance.
 */
package com.pelratra.android.caltarix.controller

import android.content.Context
import app.datetime.TimeFormatter
import app.datetime.ZonedDateTimes
import app.caltarix.notification.CaltaRixNotificationRequest
import app.caltarix.notification.toNotificationModel
import app.flightstatus.FlightStatusRequests
import app.network.NetworkStatus
import app.tracking3.CaltaRixAnalytics
import app.tracking3.TrackingEvent
import app.trips.flights.FlightMatcher
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.newflighttracker.CaltaRixApi
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import com.pelratra.android.trips.model.responses.OagLookupResponse
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.network.requests.FlightQueryMap
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitLast
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor is private, so the companion's newInstance is the only way to build one; context
 * is used only when creating list items.
 */
class CaltaRixControllerImpl private constructor(
    private val context: Context,
) : KoinComponent, CaltaRixController {

    /**
     * Koin's inject() resolves each dependency lazily on first access, so a missing definition
     * fails at that use rather than at construction.
     */
    internal val dao: CaltaRixDao by inject()

    private val coreSettings: SettingsReader by inject()

    internal val networkStateManager: NetworkStatus by inject()

    internal val caltaRixService: CaltaRixApi by inject()

    /**
     * Distinct from caltaRixService: this service answers the OAG lookups used for flights that
     * the status service does not cover.
     */
    private val oagFlightService: CaltaRixService by inject()

    override fun deleteAll(): Completable {
        return rxCompletable {
            dao.deleteAll()
        }
    }

    /**
     * Registration runs after the row is saved, so a registration error fails the stream even
     * though the flight is already stored.
     */
    override fun saveFlight(caltaRix: CaltaRixResponse): Observable<CaltaRixResponse> {
        return rxSingle {
            dao.saveFlightAndGet(caltaRix).also {
                registerCaltaRixForNotification(it)
            }
        }.toObservable()
    }

    /**
     * Takes the first flight of the status response. If every retry fails the helper returns an
     * empty list, first() throws, and the stream errors without saving. The stored tripId is
     * copied onto the fresh result so the trip link survives the save.
     */
    override fun updateFlight(flight: CaltaRixResponse, requestSource: TrackingEvent): Observable<CaltaRixResponse> {
        return rxSingle {
            CaltaRixAnalytics.trackStatusRequested(requestSource)
            val updatedFlight = createObservableForFlightsSupportedByFlightStats(listOf(flight)).first()
            updatedFlight.setTripId(flight.tripId)
            dao.saveFlightAndGet(updatedFlight)
        }.toObservable()
    }

    /**
     * Deregistration failures are only logged, so this emits true whenever the local delete
     * succeeds.
     */
    override fun deleteFlight(caltaRix: CaltaRixResponse): Observable<Boolean> {
        return rxCompletable {
            dao.deleteFlight(caltaRix)
            deregisterFlightTrackersForNotification(listOf(caltaRix.generateEncodedString()))
        }.andThen(Observable.just(true))
    }

    /**
     * Segments are read when this method is called, not when the Completable is subscribed to.
     */
    override fun cleanupTripTrackedFlights(trip: TripDetails): Completable {
        val segmentsFromTheTrip = TripUtils.getFlightSegmentsFromTheTrip(trip, false)
        // Created here so a failure inside the coroutine can be logged with the caller's stack
        val exception = RuntimeException("Trace")

        return rxCompletable {
            val tripTrackedFlights = dao.getTripTrackedFlights(trip.encodedTripId)
            // A tracked flight is outdated when the trip has no flight segments, when no segment
            // matches it, or when it matches but falls outside the valid range. If filtering
            // throws, the error is logged with the caller's stack and every tracked flight of the
            // trip is treated as outdated.
            val outdatedFlights = runCatching {
                tripTrackedFlights
                    .filter { caltaRixResponse: CaltaRixResponse ->
                        when {
                            segmentsFromTheTrip.isEmpty() -> true
                            segmentsFromTheTrip.none { FlightMatcher.isSameFlight(caltaRixResponse, it) } -> true
                            else -> FlightMatcher.isFlightOutOfValidRange(caltaRixResponse)
                        }
                    }
            }.recover {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                exception.printStackTrace(printWriter)

                AppLog.errorWithExtras(throwable = it) {
                    addExtra("CALLER_STACK", stringWriter.toString())
                }
                tripTrackedFlights
            }.getOrThrow()

            // Deletes run one after another, and each also deregisters that flight's notification.
            for (ftr in outdatedFlights) {
                deleteFlight(ftr).awaitLast()
            }
        }
    }

    override fun deleteTripsTrackedFlights(): Completable {
        return rxCompletable {
            // The rows are read before the delete so their encoded ids are still available for
            // deregistration.
            val tripsTrackedFlights = dao.getTripsTrackedFlights()
            dao.deleteTripsTrackedFlights()
            deregisterFlightTrackersForNotification(tripsTrackedFlights.map(CaltaRixResponse::generateEncodedString))
        }
    }

    override fun deleteTripTrackedFlights(tripId: String): Observable<Boolean> {
        return rxCompletable {
            val tripTrackedFlights = dao.getTripTrackedFlights(tripId)
            dao.deleteTripTrackedFlights(tripId)
            deregisterFlightTrackersForNotification(tripTrackedFlights.map(CaltaRixResponse::generateEncodedString))
        }.andThen(Observable.just(true))
    }

    override fun getAllTrackedFlights(): Single<List<CaltaRixResponse>> {
        return rxSingle {
            dao.getAllTrackedFlights()
        }
    }

    override fun getOAGFlights(airlineCode: String, flightNumber: String, departureDate: Long): Observable<OagLookupResponse> {
        return rxSingle {
            oagFlightService.getFlights(airlineCode, flightNumber, departureDate)
        }.toObservable()
    }

    override fun getTrackedFlightsCount(): Observable<Int> {
        // Emits a new count only when the stored value changes; repeated equal counts are dropped.
        return dao.getTrackedFlightsCount().distinctUntilChanged().asObservable()
    }

    override fun getFlight(id: String): Observable<CaltaRixResponse> {
        // rxMaybe completes empty when the DAO returns null, so the Observable then completes
        // without emitting.
        return rxMaybe {
            dao.getFlightClearingOutdated(id)
        }.toObservable()
    }

    override fun containsManuallyTrackedFlight(caltaRixId: String?): Single<Boolean> {
        return rxSingle {
            // Matches on the encoded string that also serves as the tracker id elsewhere in this
            // class.
            dao.getManuallyTrackedFlights().any { it.generateEncodedString() == caltaRixId }
        }
    }

    override fun findManuallyTrackedFlightWithDepartureWithinADay(): Observable<String> {
        // Keeps active or scheduled flights, orders them by departure date, airline and flight
        // number, and returns the first one's encoded string, or an empty string when none remain.
        return rxSingle {
            dao.getManuallyTrackedFlights()
                .filter { it.isActiveOrScheduled }
                .let(::sortManuallyTrackedFlights)
                .firstOrNull()?.generateEncodedString() ?: ""
        }.toObservable()
    }

    override fun getTripTrackedFlightsFromLocalDatabase(tripId: String): Observable<List<CaltaRixResponse>> {
        return rxSingle {
            dao.getTripTrackedFlights(tripId)
        }.toObservable()
    }

    override fun updateManuallyTrackedFlights(forceNetworkRequest: Boolean, requestSource: TrackingEvent): Observable<List<CaltaRixResponse>> {
        return rxSingle<List<CaltaRixResponse>> {
            // Without forceNetworkRequest, only flights whose cache has expired are refreshed.
            val saved = dao.getManuallyTrackedFlights()
                .filter { forceNetworkRequest || it.cacheHasExpired() }

            val needsOAGFlights = mutableListOf<CaltaRixResponse>()
            val needsStatusFlights = mutableListOf<CaltaRixResponse>()
            saved.forEach {
                // Flights whose departure date the flight-status service supports go there, and
                // one analytics event is sent for each; all others go to OAG lookups, one per
                // flight.
                if (FlightMatcher.isSupportedByFlightstats(it.departureDateServerFormatted)) {
                    needsStatusFlights.add(it)
                    CaltaRixAnalytics.trackStatusRequested(requestSource)
                } else {
                    needsOAGFlights.add(it)
                }
            }

            val statusList = createObservableForFlightsSupportedByFlightStats(needsStatusFlights)
            val oagList = createObservableForOtherFlights(needsOAGFlights)
            val updatedFlights = statusList + oagList
            // Each pass copies the tripId of the saved flight with the same encoded string onto
            // the matching updated flight, so refreshed flights keep their trip link.
            updatedFlights.forEach {
                updateTripIdValueForTripsTrackedFlights(updatedFlights, saved)
            }

            dao.saveFlightsAndGet(updatedFlights).toMutableList()
        }.toObservable()
    }

    /**
     * The new trip is always refreshed. The old trip is either cleared from the store, when the
     * move deleted it, or refreshed as well. Merging and ignoring elements yields one Completable
     * that finishes when both sides finish.
     */
    override fun updateTripsTrackedFlightsAfterEventWasMoved(
        response: TripEventMoveResponse,
        oldTripId: String,
    ): Completable {
        val newTripObservable = updateTripTrackedFlights(
            trip = response.newTrip.trip,
            forceUpdate = false,
            requestSource = TrackingEvent.TRIP_EVENT_MOVED,
        )
        val oldTripObservable = if (response.isOldTripDeleted) {
            rxCompletable {
                dao.deleteTripTrackedFlights(oldTripId)
            }.andThen(Observable.just(listOf<CaltaRixResponse>()))
        } else {
            updateTripTrackedFlights(
                trip = response.oldTrip.trip,
                forceUpdate = false,
                requestSource = TrackingEvent.TRIP_EVENT_MOVED,
            )
        }

        return newTripObservable
            .mergeWith(oldTripObservable)
            .ignoreElements()
    }

    override fun createTripsFlightsTrackersAdapterItems(): Observable<List<AbstractTripItem>> {
        return rxSingle<List<AbstractTripItem>> {
            dao.getManuallyTrackedFlights()
                .let(::sortManuallyTrackedFlights)
                .mapIndexed { i, flight ->
                    val flightImageResId = flightBgResIds[i % flightBgResIds.size]
                    CaltaRixItem(context, flight, flightImageResId)
                }
        }.toObservable()
    }

    /**
     * The lock is held only while the Single is built; the body runs later on subscription,
     * outside the lock.
     */
    @Synchronized
    override fun updateTripTrackedFlights(
        trip: TripDetails,
        forceUpdate: Boolean,
        requestSource: TrackingEvent,
    ): Observable<List<CaltaRixResponse>> {
        return rxSingle {
            // Only tracked flights with an unexpired cache count as already present.
            val localTrackedFlights = dao.getTripTrackedFlights(trip.encodedTripId)
                .filter { it.cacheHasExpired().not() }
            val availableFlightSegments = TripUtils.getFlightSegmentsFromTheTrip(trip)
                .run {
                    if (forceUpdate) {
                        this
                    } else {
                        // Unless forceUpdate is set, segments already covered by a fresh tracked
                        // flight are skipped. When nothing is left, the method returns an empty
                        // list without a network call.
                        filter { segment ->
                            localTrackedFlights.none { FlightMatcher.isSameFlight(it, segment) }
                        }
                    }
                }
            if (availableFlightSegments.isEmpty()) {
                return@rxSingle emptyList()
            }

            // One analytics event is sent per segment being requested.
            availableFlightSegments.forEach { segment ->
                CaltaRixAnalytics.trackStatusRequested(requestSource)
            }

            val flightStatusRequests = FlightStatusRequests.buildFlightStatusRequests(availableFlightSegments)
            val queryMap = FlightQueryMap(flightStatusRequests).toQueryMap()
            val response = caltaRixService.getFlightsStatus(queryMap)

            // Each result gets the trip's encoded id before saving, so later per-trip queries and
            // cleanup can find it.
            response.onEach {
                it.tripId = trip.encodedTripId
            }
            val savedFlights = dao.saveFlightsAndGet(response)

            // Cleanup runs after the save and must finish before the saved list is emitted, so
            // flights no longer in the trip are gone by then.
            cleanupTripTrackedFlights(trip).await()
            savedFlights
        }.toObservable()
    }

    override fun refreshFlightStatus(flight: CaltaRixResponse, requestSource: TrackingEvent): Observable<CaltaRixResponse> {
        // When offline, the stored copy is returned by its encoded string; the stream completes
        // empty if none is stored.
        return if (networkStateManager.isDeviceOnline) {
            updateFlight(flight, requestSource)
        } else {
            getFlight(flight.encodedString)
        }
    }

    override fun updateTripsTrackedFlights(trips: List<TripDetails>): Single<Map<String, List<CaltaRixResponse>>> {
        return rxSingle {
            // Reads each trip's flights from the local store only, with no network call; associate
            // keeps the last entry when two trips share an encoded id.
            trips.associate { trip ->
                trip.encodedTripId to dao.getTripTrackedFlights(trip.encodedTripId)
            }
        }
    }

    suspend fun getOAGFlights(airlineCode: String, flightNumber: String, departureDate: Long, tripId: String?): List<CaltaRixResponse> {
        val oagFlightsLookUp = oagFlightService.getFlights(airlineCode, flightNumber, departureDate)
        // An unsuccessful lookup, or a successful one with null results, yields an empty list.
        // Otherwise each result becomes a flight carrying the given tripId.
        return if (oagFlightsLookUp.isSuccess) {
            oagFlightsLookUp.results?.map { CaltaRixResponse(it, tripId) } ?: listOf()
        } else {
            listOf()
        }
    }

    suspend fun cacheTripTrackerFlights(trip: TripDetails, flightTrackers: List<CaltaRixResponse>) {
        val flightSegmentsFromTheTrip = TripUtils.getFlightSegmentsFromTheTrip(trip)

        // A tracker takes the trip's id when its departure and arrival airport codes both equal
        // those of any trip segment. Trackers that match no segment keep their current id, and all
        // passed trackers are written back.
        for (flightSegment in flightSegmentsFromTheTrip) {
            for (caltaRix in flightTrackers) {
                if (flightSegment.departureAirportCode == caltaRix.departureAirportCode &&
                    flightSegment.arrivalAirportCode == caltaRix.arrivalAirportCode
                ) {
                    caltaRix.setTripId(trip.encodedTripId)
                }
            }
        }

        dao.updateFlights(flightTrackers)
    }

    private suspend fun createObservableForFlightsSupportedByFlightStats(flightTrackers: List<CaltaRixResponse>): List<CaltaRixResponse> {
        if (flightTrackers.isEmpty()) {
            return emptyList()
        }
        var success = false
        var caltaRixResponses: List<CaltaRixResponse>? = null
        // retryCount++ compares the old value: checks 0<3, 1<3 and 2<3 pass and 3<3 stops, so
        // there are at most three calls. If all fail, the result is an empty list.
        var retryCount = 0L

        // Built once and reused on every attempt.
        val queryMap = FlightQueryMap.create(flightTrackers).toQueryMap()

        // Retries the status request until it succeeds or RETRY_COUNT attempts were made
        while (success.not() && retryCount++ < RETRY_COUNT) {
            suspendRunCatching {
                caltaRixService.getFlightsStatus(queryMap)
            }.onFailure {
                AppLog.error(message = "Error fetching flight status", throwable = it)
            }.onSuccess {
                success = true
            }.onSuccess {
                caltaRixResponses = it
            }
        }

        return caltaRixResponses.orEmpty()
    }

    private suspend fun createObservableForOtherFlights(flightTrackers: List<CaltaRixResponse>): List<CaltaRixResponse> {
        // Lookups run one at a time, and their result lists are joined into a single list; a
        // tracker with no OAG result contributes nothing.
        return flightTrackers.map { ftr ->
            getOAGFlights(
                ftr.airlineCode,
                ftr.flightNumber,
                localDateToEpochTimestamp(ftr.scheduledDepartureGateLocalDate),
                ftr.tripId,
            )
        }
            .flatten()
    }

    internal suspend fun deregisterFlightTrackersForNotification(trackerIds: List<String>) {
        // An empty list returns before any network call. Failures are logged and swallowed, so
        // callers continue.
        if (trackerIds.isEmpty()) return
        suspendRunCatching {
            caltaRixService.deregisterCaltaRixNotification(coreSettings.deviceId, trackerIds)
        }.onFailure {
            AppLog.error(message = "Error deregistering flight tracker for notification", throwable = it)
        }
    }

    internal fun localDateToEpochTimestamp(date: LocalDate): Long {
        // Noon UTC lies twelve hours from either midnight, so the timestamp maps back to the same
        // calendar date at any offset from -12:00 to +12:00.
        return ZonedDateTime.of(
            date,
            LocalTime.NOON,
            ZoneOffset.UTC,
        ).toInstant().toEpochMilli()
    }

    override fun deregisterCaltaRixForNotification(trackerId: String): Single<Boolean> {
        // Because deregistration swallows its errors, this emits true once the call returns.
        return rxCompletable {
            deregisterFlightTrackersForNotification(listOf(trackerId))
        }.andThen(Single.just(true))
    }

    private suspend fun registerCaltaRixForNotification(caltaRixResponse: CaltaRixResponse) {
        // One request per flight, keyed by this device's id. Errors from the service propagate to
        // the caller.
        val notificationRequest = CaltaRixNotificationRequest(
            udid = coreSettings.deviceId,
            flights = listOf(caltaRixResponse.toNotificationModel()),
        )
        caltaRixService.registerFlightTrackersNotification(notificationRequest)
    }

    private fun sortManuallyTrackedFlights(manuallyTrackedFlights: List<CaltaRixResponse>): List<CaltaRixResponse> {
        // Ordering: scheduled departure date first, then airline code, then flight number, so
        // flights on the same date stay in a stable order.
        return manuallyTrackedFlights.sortedWith(
            compareBy<CaltaRixResponse> { it.scheduledDepartureGateLocalDate }
                .thenBy { it.airlineCode }
                .thenBy { it.flightNumber },
        )
    }

    internal fun TransitTravelSegment.trackedFlightId(): String {
        // The departure timestamp is formatted in the departure place's time zone with the server
        // date format. The result is airline-number-airport-date joined by hyphens.
        val departureDateServerFormatted = ZonedDateTimes.ofMillisInZone(
            getDepartureTimestamp(),
            TimeFormatter.getTimeZoneId(departurePlace.getTimeZoneIdForArithmetic()),
        ).format(FlightMatcher.getServerDateFormat())

        return "${marketingAirlineCode}-$marketingCarrierNumber-$departureAirportCode-${departureDateServerFormatted}"
    }

    private fun updateTripIdValueForTripsTrackedFlights(newTrackedFlights: List<CaltaRixResponse>, oldTrackedFlights: List<CaltaRixResponse>) {
        for (newTrackedFlight in newTrackedFlights) {
            for (oldTrackedFlight in oldTrackedFlights) {
                // The first saved flight with the same encoded string supplies the tripId;
                // unmatched flights keep their own value.
                if (newTrackedFlight.generateEncodedString() == oldTrackedFlight.generateEncodedString()) {
                    newTrackedFlight.setTripId(oldTrackedFlight.tripId)
                    break
                }
            }
        }
    }

    /**
     * Compares only the calendar date of scheduled arrival, so flights arriving on the same day
     * compare equal.
     */
    private class ArrivalDateComparator : Comparator<CaltaRixResponse> {
        override fun compare(first: CaltaRixResponse, second: CaltaRixResponse): Int =
                first.scheduledArrivalGateDateTime.toLocalDate().compareTo(second.scheduledArrivalGateDateTime.toLocalDate())
    }

    /**
     * Wraps another comparator and, on a tie, orders by the status type's declaration order.
     */
    private class StatusTypeTieBreakComparator(private val comparator: Comparator<CaltaRixResponse>)
        : Comparator<CaltaRixResponse> {

        override fun compare(first: CaltaRixResponse, second: CaltaRixResponse): Int {
            val originalComparison = comparator.compare(first, second)
            return if (originalComparison == 0) {
                first.statusType.ordinal.compareTo(second.statusType.ordinal)
            } else originalComparison
        }
    }

    /**
     * Wraps another comparator and, on a tie, orders by the scheduled arrival time of day.
     */
    private class ArrivalTimeTieBreakComparator(private val comparator: Comparator<CaltaRixResponse>)
        : Comparator<CaltaRixResponse> {

        override fun compare(first: CaltaRixResponse, second: CaltaRixResponse): Int {
            val originalComparison = comparator.compare(first, second)
            return if (originalComparison == 0) {
                first.scheduledArrivalGateDateTime.toLocalTime().compareTo(second.scheduledArrivalGateDateTime.toLocalTime())
            } else originalComparison
        }
    }

    companion object {
        /**
         * Total number of status attempts, not extra retries after the first.
         */
        private const val RETRY_COUNT = 3L
        private val flightBgResIds = listOf(
            AppResources.DrawableResources.sky1,
            AppResources.DrawableResources.sky2,
            AppResources.DrawableResources.sky3,
        )

        @JvmStatic
        fun newInstance(context: Context): CaltaRixControllerImpl {
            return CaltaRixControllerImpl(context)
        }
    }
}
