package app.flightstatus

import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.network.requests.CaltaRixRequest

/**
 * Builds the flight tracker requests for a trip's flight segments.
 */
object FlightStatusRequests {

    /**
     * One request per segment, keyed by its marketing airline and carrier number, departure date and
     * departure airport (the fields FlightMatcher.isSameFlight compares).
     */
    @JvmStatic
    fun buildFlightStatusRequests(segments: List<TransitTravelSegment>): List<CaltaRixRequest> =
        segments.map {
            CaltaRixRequest(it.marketingAirlineCode, it.marketingCarrierNumber, it.departureDate, it.departureAirportCode)
        }
}
