/*
 * A queued trip request paired with that trip's current tracked state, used to decide whether the
 * trip still needs an update.
 */
package com.pelratra.android.trips.network.job

internal class PendingTripUpdate(source: TripUpdateRequest, private val tripState: PriceAlertPriceUpdateTripState?) : TripUpdateRequest(source.tripId, source.isSkipCache) {
    val isAlreadyActive: Boolean

    /**
     * True only for a trip that is not active, does not skip the cache, and whose last run ended
     * COMPLETE or ERROR and is not old; a fresh ERROR result therefore counts as up to date and is
     * not retried.
     */
    val isAlreadyUpToDate: Boolean
        get() {
            if (!isAlreadyActive && !isSkipCache) {
                if (tripState?.status == PriceAlertPriceUpdateTripState.TripStatus.COMPLETE) {
                    return !tripState!!.isOld
                } else if (tripState?.status == PriceAlertPriceUpdateTripState.TripStatus.ERROR) {
                    return !tripState!!.isOld
                }
            }
            return false
        }

    init {
        // Captured once here, while isAlreadyUpToDate re-reads tripState on each access.
        isAlreadyActive = tripState?.status == PriceAlertPriceUpdateTripState.TripStatus.ACTIVE
    }
}
