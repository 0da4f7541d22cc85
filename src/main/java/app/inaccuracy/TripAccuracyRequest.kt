package app.inaccuracy

/**
 * An accuracy report for one trip event; an inaccurate one names the trip and the trip to add the event to.
 */
data class TripAccuracyRequest(
    val eventId: Int,
    val isAccurate: Boolean,
    val tripId: String?,
    val addTripId: String?,
)
