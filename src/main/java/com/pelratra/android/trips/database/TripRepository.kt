/*
 * Declares the coroutine-based contract for cached trips, trip notes and boarding passes, with a
 * Flow for watching one trip's details and one-shot suspend calls for everything else.
 */
package com.pelratra.android.trips.database

import com.pelratra.android.trips.models.boardingpass.BoardingPass
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote
import kotlinx.coroutines.flow.Flow

interface TripRepository {
    suspend fun deleteAll()
    fun getTripDetailsFlow(tripId: String): Flow<TripDetailsResponse>
    /**
     * The nullable result means callers must handle a trip that is not stored.
     */
    suspend fun getTrip(tripId: String): TripDetailsResponse?
    suspend fun saveTrip(tripDetailsResponse: TripDetailsResponse)
    suspend fun deleteTrip(tripId: String)
    suspend fun isTripCached(tripId: String): Boolean
    /**
     * Maps a search result identifier to a trip identifier, and null is the way to report that no
     * trip is known for it.
     */
    suspend fun findTripIdBySearchResultId(resultId: String): String?
    suspend fun getAllUpcomingTripsSingle(): List<TripDetails>
    suspend fun saveTripNote(newNote: TripNote)
    suspend fun deleteTripNote(tripNoteId: String)

    /**
     * Boarding passes can be looked up by id alone or by id together with a segment's departure
     * and arrival airport codes.
     */
    suspend fun getBoardingPass(boardingPassId: String): BoardingPass?
    suspend fun getBoardingPassForSegment(boardingPassId: String, departureAirportCode: String, arrivalAirportCode: String): BoardingPass?
    suspend fun saveBoardingPass(boardingPass: BoardingPass)
}
