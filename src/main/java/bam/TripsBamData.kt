package bam

import java.time.LocalDate

/**
 * What the trip details banner needs about an event that the fare tracking service changed or canceled.
 */
data class TripsBamData(
    val eventId: Int,
    val isTripsBam: Boolean,
    val isCanceled: Boolean,
    val tripsBamDate: LocalDate?
)
