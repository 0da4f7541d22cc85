package app.inaccuracy

/**
 * Free-text feedback on an inaccurate trip event.
 */
data class InaccuracyFeedbackRequest(
    val tripId: String?,
    val newTripId: String?,
    val eventId: Int,
    val feedback: String?,
)
