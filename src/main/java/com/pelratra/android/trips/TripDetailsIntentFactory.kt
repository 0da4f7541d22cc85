/*
 * Abstracts how the intent that opens trip details is built. Only ctx and tripId are required, and
 * every other option defaults to null or false, so callers name only what they need.
 */
package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo

interface TripDetailsIntentFactory {
    /**
     * The defaults are declared here. Kotlin does not let overriding functions redeclare them, so
     * an implementation receives whatever the caller passed or these defaults.
     */
    fun newIntent(
        ctx: Context,
        tripId: String,
        tripHash: String? = null,
        isOpenedFromDeepLink: Boolean = false,
        eventIdToScroll: Int? = null,
        legNumberToScroll: Int? = null,
        segmentNumberToScroll: Int? = null,
        scrollInfo: TripDetailsIntentScrollInfo? = null,
        isForceRefreshTrip: Boolean = false,
        eventIdToStart: Int? = null,
        tripSummaryItem: Parcelable? =  null,
        isOpenedFromCheckInNotification: Boolean = false,
        isForceOpenTripShareDialog: Boolean = false,
        isClearTop: Boolean = false
    ): Intent
}
