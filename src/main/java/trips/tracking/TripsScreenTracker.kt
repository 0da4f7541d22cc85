/*
 * Contract for reporting views of the trip details and summaries screens.
 */
package trips.tracking

interface TripsScreenTracker {
    fun trackTripDetailsScreenView(tripId: String)
    fun trackTripSummariesScreenView()
}
