package com.pelratra.android.trips.boardingpass

import com.pelratra.android.trips.models.boardingpass.BoardingPass

import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment

import io.reactivex.rxjava3.core.Single

/**
 * Boarding passes are handled in two steps. The synchronous overload returns candidate identifiers
 * for one leg and segment, and those entries may be null. The Single overload fetches passes for
 * such a list using the route, segment and traveler. processBoardingPass is a suspend function and
 * accepts a null response.
 */
interface BoardingPassService {

    /**
     * Returns a list of possible boarding pass identifiers for a given trip detail.
     *
     * @param legNum legNumber of a flight within the larger trip
     * @param segNum segmentNumber within a flight for the larger trip
     * @param transitDetails the trip detail to be analyzed
     * @return a list of string identifiers
     */
    fun getBoardingPasses(legNum: Int, segNum: Int, transitDetails: TransitDetails): List<String>

    /**
     * Requests 0..many boarding passes from the boarding pass service.
     *
     * @param boardingPassIds the identifiers of the boarding passes
     * @param departureAirportCode the departure airport code
     * @param arrivalAirportCode the arrival airport code
     * @param flightSegment the travel segment from the trip
     * @param travelerName the traveler's name
     * @return a single set of boarding passes
     */
    fun getBoardingPasses(
            boardingPassIds: List<String>,
            departureAirportCode: String?,
            arrivalAirportCode: String?,
            flightSegment: TransitTravelSegment?,
            travelerName: String?
    ): Single<List<BoardingPass>>

    /**
     * Processes a trip details response to add boarding passes to each relevant trip details object.
     *
     * @param tripDetailsResponse the details object that may contain transit events
     */
    suspend fun processBoardingPass(tripDetailsResponse: TripDetailsResponse)
}
