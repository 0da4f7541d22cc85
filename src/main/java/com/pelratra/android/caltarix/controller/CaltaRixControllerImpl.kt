package com.pelratra.android.caltarix.controller

import android.annotation.SuppressLint
import com.pelratra.android.caltarix.controller.CaltaRixService
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.network.requests.FlightQueryMap
import app.trips.flights.FlightMatcher
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requests.FlightStatusRequestBuilder
import app.tracking3.CaltaRixAnalytics
import app.tracking3.TrackingEvent

internal class CaltaRixControllerImpl(
    private val dao: CaltaRixDao,
) : CaltaRixController, KoinComponent {

    private val networkStateManager: NetworkStatus by inject()
    private val caltaRixService: CaltaRixService by inject()

    /**
     * Service failures propagate, so nothing is saved when the request fails.
     */
    @SuppressLint("CheckResult")
    @Throws(Exception::class)
    override suspend fun updateFlight(caltaRixResponse: CaltaRixResponse, source: TrackingEvent): CaltaRixResponse {
        val alertResponse: List<CaltaRixResponse> = when {
            // Without a flightHistoryId the flight is found by query, otherwise it is fetched
            // directly by airline and history id.
            caltaRixResponse.flightHistoryId.isNullOrEmpty() -> when {
                FlightMatcher.isSupportedByFlightstats(caltaRixResponse.departureDateServerFormatted) -> {
                    CaltaRixAnalytics.trackStatusRequested(source)

                    val flightRequest = FlightStatusRequestBuilder.buildFlightStatusRequest(caltaRixResponse).toQueryMap()

                    caltaRixService.getFlightsStatus(flightRequest)
                }
                else -> {
                    // Missing airline code, flight number or trip id throws here before any
                    // request is made.
                    val airlineCode = caltaRixResponse.airlineCode!!
                    val flightNumber = caltaRixResponse.flightNumber!!
                    val departureDate = localDateToEpochTimestamp(caltaRixResponse.scheduledDepartureGateLocalDate)
                    val tripId = caltaRixResponse.tripId!!
                    getOAGFlights(airlineCode, flightNumber, departureDate, tripId)
                }
            }
            else -> {
                CaltaRixAnalytics.trackStatusRequested(source)
                caltaRixService.getFlightStatus(caltaRixResponse.airlineCode!!, caltaRixResponse.flightHistoryId!!)
            }
        }

        val finalResponse =
            if (alertResponse.isNotEmpty()) {
                // Only the first match is used. The trip id is copied from the request so the
                // saved row stays linked to its trip.
                alertResponse[0].also { it.tripId = caltaRixResponse.tripId }
            } else {
                // When the service returns no match, the caller's record is saved unchanged rather
                // than dropped.
                caltaRixResponse
            }

        return dao.saveFlightAndGet(finalResponse)
    }

    override suspend fun updateTripsTrackedFlights(tripsDetails: List<TripDetails>): MutableMap<String, List<CaltaRixResponse>> {
        val flightSegments = tripsDetails.map { TripUtils.getFlightSegmentsFromTheTrip(it) }.flatten()
        // A segment is outdated when nothing is cached for it or its cache has expired. A null
        // segment throws here.
        val outdatedSegments = flightSegments.filterTo(mutableListOf()) { trackedFlightId(it!!).let { flightId ->
            dao.getFlightClearingOutdated(flightId)?.cacheHasExpired() ?: true }
        }

        val flightsStatus = when {
            // When offline or nothing is outdated, no request is made, and each trip is still
            // cached below with an empty status list.
            outdatedSegments.isNotEmpty() && networkStateManager.isDeviceOnline() -> {
                // one status request is tracked per outdated segment
                repeat(outdatedSegments.size) {
                    CaltaRixAnalytics.trackStatusRequested(TrackingEvent.CHEDDAR_FRONT_DOOR)
                }
                val flightRequests = FlightStatusRequestBuilder.buildFlightStatusRequests(outdatedSegments)
                caltaRixService.getFlightsStatus(FlightQueryMap(flightRequests!!).toQueryMap())
            }
            else -> emptyList<CaltaRixResponse>()
        }

        tripsDetails.forEach { tripDetail ->
            cacheTripTrackerFlights(tripDetail, flightsStatus)
        }

        // LinkedHashMap keeps the trips in input order. A repeated encodedTripId keeps its first
        // position but takes the later value.
        return tripsDetails.associateTo(LinkedHashMap()) { trip -> trip.encodedTripId to dao.getTripTrackedFlights(trip.encodedTripId).toMutableList() }
    }

    override suspend fun containsManuallyTrackedFlight(encodedTripId: String?): Boolean {
        if (encodedTripId == null) return false
        val manualFlightTrackers = dao.getManuallyTrackedFlights()
        return manualFlightTrackers.any { it.generateEncodedString() == encodedTripId }
    }

    override suspend fun flightsStatus(flightRequest: Map<String, String>): List<CaltaRixResponse> {
        return caltaRixService.getFlightsStatus(flightRequest)
    }

    override suspend fun deleteFlight(caltaRixResponse: CaltaRixResponse) {
        caltaRixResponse.generateEncodedString()
        dao.deleteFlight(caltaRixResponse)
        // Deregistration runs after the database delete.
        deregisterFlightTrackersForNotification(listOf(caltaRixResponse.generateEncodedString()))
    }

    private class ArrivalDateComparator : Comparator<CaltaRixResponse> {
        override fun compare(first: CaltaRixResponse, second: CaltaRixResponse): Int =
                first.scheduledArrivalGateDateTime.toLocalDate().compareTo(second.scheduledArrivalGateDateTime.toLocalDate())
    }

    /**
     * Ties are broken by statusType enum order, so reordering that enum changes the sort.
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
     * Time of day is compared only when the wrapped comparator reports a tie, such as the same
     * arrival date.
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
}
