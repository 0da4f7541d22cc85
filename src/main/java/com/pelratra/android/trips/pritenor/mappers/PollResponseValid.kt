/*
 * Decides whether a price-alert poll state holds a usable response for one trip event.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState

internal fun PriceAlertPriceUpdateTripState.isPollResponseValid(tripEventId: Int): Boolean {
    // Cached data counts only when not old, and the event's response must be present.
    return (isComplete || (isCachedData && !isOld))
            && pollResponseByTripEventId.containsKey(tripEventId)
}
