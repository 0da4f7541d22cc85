package com.pelratra.android.caltarix.controller

import com.pelratra.android.trips.model.responses.OagLookupResponse
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import app.tracking3.TrackingEvent

/**
 * Results mix Single, Observable and Completable.
 */
interface CaltaRixController {
    /**
     * Returns Single rather than Observable, so Single operators can be chained on the result
     * directly.
     */
    fun containsManuallyTrackedFlight(caltaRixId: String?): Single<Boolean>

    /**
     * Looks up the OAG flights for the given airline, flight number and departure date
     *
     * @param airlineCode   the airline code
     * @param flightNumber  the flight number
     * @param departureDate the departure date
     * @return the Rx3 [Observable]
     */
    fun getOAGFlights(
        airlineCode: String, flightNumber: String,
        departureDate: Long,
    ): Observable<OagLookupResponse>

    /**
     * Returns the tracked flight with the given id
     *
     * @param id the flight tracker id
     * @return the Rx3 [Observable]
     */
    fun getFlight(id: String): Observable<CaltaRixResponse>

    /**
     * Unlike getFlight, this takes the whole CaltaRixResponse plus a TrackingEvent as
     * requestSource, and emits a CaltaRixResponse.
     */
    fun refreshFlightStatus(
        flight: CaltaRixResponse,
        requestSource: TrackingEvent,
    ): Observable<CaltaRixResponse>

    /**
     * Returns Single, unlike most lookups here, which return Observable.
     */
    fun getAllTrackedFlights(): Single<List<CaltaRixResponse>>

    /**
     * Saves the given flight tracker
     *
     * @param caltaRix to be saved
     * @return success with the flight that was added
     */
    fun saveFlight(caltaRix: CaltaRixResponse): Observable<CaltaRixResponse>

    /**
     * Updates the given flight tracker
     *
     * @param flight to be updated
     * @param requestSource
     * @return success with the updated flight
     */
    fun updateFlight(
        flight: CaltaRixResponse,
        requestSource: TrackingEvent,
    ): Observable<CaltaRixResponse>

    /**
     * Deletes the given flight tracker
     *
     * @param caltaRix to be deleted
     * @return the Rx3 [Observable] with the result
     */
    fun deleteFlight(caltaRix: CaltaRixResponse): Observable<Boolean>

    /**
     * Refresh all manually tracked flights
     *
     * @return list of flights
     */
    fun updateManuallyTrackedFlights(
        skipCache: Boolean,
        requestSource: TrackingEvent,
    ): Observable<List<CaltaRixResponse>>

    /**
     * Emits a single String rather than a flight;
     * FindManuallyTrackedFlightWithDepartureWithinADayUseCaseImpl awaits it on the io dispatcher,
     * so an error here is thrown from that use case's invoke.
     */
    fun findManuallyTrackedFlightWithDepartureWithinADay(): Observable<String>

    /**
     * Gets a list of the tracked flights
     *
     * @param tripId the trip id
     * @return the Rx3 [Observable]
     */
    fun getTripTrackedFlightsFromLocalDatabase(tripId: String): Observable<List<CaltaRixResponse>>

    /**
     * Refresh tracked flights for the given trip
     *
     * @param trip
     * @param skipCache
     * @param requestSource
     * @return list of flights
     */
    fun updateTripTrackedFlights(
        trip: TripDetails,
        skipCache: Boolean,
        requestSource: TrackingEvent,
    ): Observable<List<CaltaRixResponse>>

    /**
     * Cleans up the tracked flights of the given trip
     *
     * @param trip
     * @return success
     */
    fun cleanupTripTrackedFlights(trip: TripDetails): Completable

    /**
     * Delete trip tracked flights for the given trip
     *
     * @param tripId the trip id
     * @return success
     */
    fun deleteTripTrackedFlights(tripId: String): Observable<Boolean>

    /**
     * Refreshes the tracked flights for the given trips
     *
     * @param trips the list of trips
     * @return the Rx3 [Single] with the tracked flights by trip id
     */
    fun updateTripsTrackedFlights(trips: List<TripDetails>): Single<Map<String, List<CaltaRixResponse>>>

    /**
     * Deletes the tracked flights of all trips
     *
     * @return RX3 Completable
     */
    fun deleteTripsTrackedFlights(): Completable

    /**
     * Updates the trips' tracked flights after a trip event was moved
     *
     * @param response the response of the event move
     * @param oldTripId the id of the trip the event was moved from
     * @return the Rx [Completable]
     */
    fun updateTripsTrackedFlightsAfterEventWasMoved(
        response: TripEventMoveResponse, oldTripId: String,
    ): Completable

    /**
     * Get a count of all the flights currently being tracked
     *
     * @return the Rx3 [Observable] with the count of tracked flights
     */
    fun getTrackedFlightsCount(): Observable<Int>

    /**
     * Completes without a value; only success or failure is signalled.
     */
    fun deleteAll(): Completable
    /**
     * Unlike deleteFlight, this takes only the tracker id and returns a Single.
     */
    fun deregisterCaltaRixForNotification(trackerId: String): Single<Boolean>
    /**
     * Emits trip summary adapter items rather than CaltaRixResponse models.
     */
    fun createTripsFlightsTrackersAdapterItems(): Observable<List<AbstractTripItem>>
}
