/*
 * Serves trip and boarding-pass data from two Room DAOs behind the TripRepository contract. Every
 * read that returns a trip loads the base row and then passes it to fillTripDetails, which
 * attaches its child data: events and notes parsed from JSON with TRIPS_GSON, days with their
 * fragments, shares and display messages. The live flow does the same for each list the DAO emits.
 * Writes pass whole objects to the DAOs, and saveTrip first drops responses that report failure.
 */
package com.pelratra.android.trips.database.room.delegates

import com.pelratra.android.trips.models.boardingpass.BoardingPass
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.database.room.daos.BoardingPassRoomDao
import com.pelratra.android.trips.database.room.daos.TripDetailsRoomDao
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.events.EventDetails
import mimenex.MimeNexHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.trips.flights.TripsGsonHolder.TRIPS_GSON

internal class TripDetailsRoomDelegate(
    private val tripDetailsDao: TripDetailsRoomDao,
    private val boardingPassRoomDao: BoardingPassRoomDao,
) : TripRepository {
    // Turns each emitted list into a response built from its first, fully filled trip.
    private class TripDetailsFlow(
        private val flow: Flow<List<TripDetails>>,
        private val delegate: TripDetailsRoomDelegate,
    ) : Flow<TripDetailsResponse> {
        /**
         * Nothing runs until collection; each upstream list then goes through
         * TripDetailsFlowCollector before reaching the downstream collector.
         */
        override suspend fun collect(collector: FlowCollector<TripDetailsResponse>) =
            flow.collect(TripDetailsFlowCollector(collector, delegate))
    }

    private class TripDetailsFlowCollector(
        private val collector: FlowCollector<TripDetailsResponse>,
        private val delegate: TripDetailsRoomDelegate,
    ) : FlowCollector<List<TripDetails>> {
        override suspend fun emit(value: List<TripDetails>) {
            // Only the first row is used. An empty list still emits a response holding null, so
            // observers learn the trip is absent.
            val tripDetails = value.firstOrNull()
            if (tripDetails != null) {
                delegate.fillTripDetails(tripDetails)
            }

            collector.emit(TripDetailsResponse(tripDetails))
        }
    }

    /**
     * Mutates the given object in place, overwriting its child fields. It costs five queries plus
     * one per day, so a trip with 3 days takes 8 DAO calls.
     */
    private suspend fun fillTripDetails(tripDetails: TripDetails) {
        val tripId = tripDetails.encodedTripId

        // A null result from the DAO becomes an empty list, and each row's JSON is parsed into an
        // EventDetails.
        tripDetails.eventDetails = tripDetailsDao.getEventsDetails(tripId).orEmpty().map {
            TRIPS_GSON.fromJson(
                it.eventDetailsJson,
                EventDetails::class.java,
            )
        }
        tripDetails.mimeNex = getNotes(tripId)
        tripDetails.days = tripDetailsDao.getTripDays(tripId)
        // When getTripDays yields null, no fragments are loaded and days stays null.
        tripDetails.days?.forEach { tripDay ->
            tripDay.fragments = tripDetailsDao.getEventsFragments(tripDay.id)
        }
        tripDetails.tripShares = tripDetailsDao.getTripsShares(tripId)
        tripDetails.displayMessages = tripDetailsDao.getDisplayMessages(tripId)
    }

    /**
     * Parses each stored note row's JSON back into a TripNote.
     */
    private suspend fun getNotes(tripId: String) = tripDetailsDao.getMimeNex(tripId).map {
        TRIPS_GSON.fromJson(
            it.noteJson,
            TripNote::class.java,
        )
    }

    override suspend fun deleteAll() {
        tripDetailsDao.deleteAllTrips()
        // Clears both stores. deleteTrip below touches only the trip DAO, so boarding passes
        // outlive a single trip's deletion.
        boardingPassRoomDao.deleteAllBoardingPasses()
    }

    override suspend fun deleteTrip(tripId: String) {
        tripDetailsDao.deleteTripDetails(tripId)
    }

    override suspend fun deleteTripNote(tripNoteId: String) {
        tripDetailsDao.deleteTripNote(tripNoteId)
    }

    /**
     * Parses every cached event's JSON in turn until one has a matching resultId. The result is
     * null when nothing matches or the DAO returns null.
     */
    override suspend fun findTripIdBySearchResultId(resultId: String): String? = tripDetailsDao.getAllTripsEventsDetails()?.firstOrNull {
        val eventDetails = TRIPS_GSON.fromJson(it.eventDetailsJson, EventDetails::class.java)
        resultId == eventDetails.resultId
    }?.tripDetailsId

    override suspend fun getAllUpcomingTripsSingle(): List<TripDetails> {
        val tripDetails = tripDetailsDao.getUpcomingTrips()
        // Trips are filled one after another, so each trip adds its own set of sequential queries.
        tripDetails.forEach { fillTripDetails(it) }
        return tripDetails
    }

    override suspend fun getBoardingPass(boardingPassId: String): BoardingPass? = boardingPassRoomDao.getBoardingPassWithSegments(boardingPassId)

    override suspend fun getBoardingPassForSegment(boardingPassId: String, departureAirportCode: String, arrivalAirportCode: String): BoardingPass? = boardingPassRoomDao.getBoardingPassForSegment(boardingPassId, departureAirportCode, arrivalAirportCode)

    override suspend fun getTrip(tripId: String): TripDetailsResponse? {
        // Returns null when no row exists. Otherwise the row is filled before being wrapped.
        val tripDetails = tripDetailsDao.getTripDetails(tripId) ?: return null

        fillTripDetails(tripDetails)

        return TripDetailsResponse(tripDetails)
    }

    override fun getTripDetailsFlow(tripId: String): Flow<TripDetailsResponse> = TripDetailsFlow(
        tripDetailsDao.getLiveTripDetails(tripId),
        this,
    )

    /**
     * Checks only the base row without filling children, which makes it cheaper than getTrip.
     */
    override suspend fun isTripCached(tripId: String): Boolean = tripDetailsDao.getTripDetails(tripId) != null

    override suspend fun saveBoardingPass(boardingPass: BoardingPass) {
        boardingPassRoomDao.saveBoardingPassWithContent(boardingPass)
    }

    override suspend fun saveTrip(tripDetailsResponse: TripDetailsResponse) {
        // A failed response is logged with its message and code and never written, so any
        // previously cached copy stays.
        if (!tripDetailsResponse.isSuccess) {
            AppLog.errorWithExtras(
                message = "error while saving trip details object into database",
            ) {
                addExtra("errorMessage", tripDetailsResponse.errorMessage)
                addExtra("errorCode", tripDetailsResponse.errorCode)
            }
            return
        }

        tripDetailsDao.saveTrip(tripDetailsResponse)
    }

    override suspend fun saveTripNote(newNote: TripNote) {
        val noteEntity = MimeNexHolder.from(
            newNote,
            requireNotNull(newNote.encodedTripId),
        )

        // Wrapped in a one-element list because the DAO method takes a list.
        tripDetailsDao.saveMimeNex(listOf(noteEntity))
    }
}
