/*
 * Holds the trip's destination, date range, entry point and events, along with the flight and stay
 * parameters that each search request provider reads.
 */
package app.pritenor

import app.trips.entry.EntryPoint
import com.pelratra.android.trips.models.details.events.EventDetails
import java.time.LocalDate

/**
 * The constructor does no validation, so every value is kept exactly as passed.
 */
data class TripsRequestParams(
    val eventsDetail: List<EventDetails>,
    val destinationName: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val pageType: EntryPoint,
    val flightParams: FlightRequestParams,
    val stayParams: StayRequestParams
) {
    /**
     * Prints as PriteNorRequestsParams; a new field stays out of this text until it is added
     * here.
     */
    override fun toString(): String {
        // flightParams and stayParams print through their own toString overrides, so they appear
        // as PriteNorFlightRequestParams and PriteNorStayRequestParams.
        return "PriteNorRequestsParams(eventsDetail=$eventsDetail," +
                " destinationName=$destinationName," +
                " startDate=$startDate," +
                " endDate=$endDate," +
                " pageType=$pageType," +
                " flightParams=$flightParams," +
                " stayParams=$stayParams)"
    }
}
