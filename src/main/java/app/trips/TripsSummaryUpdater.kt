package app.trips

import io.reactivex.rxjava3.core.Completable

/**
 * Callers learn of completion or failure only through the returned Completable.
 */
interface TripsSummaryUpdater {
    /**
     * Updates the summaries of all trips
     */
    fun updateTripsSummaries(): Completable
}
