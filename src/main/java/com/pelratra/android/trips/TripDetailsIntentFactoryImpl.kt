/*
 * Fulfils the trip-details factory by handing every argument straight to
 * TripDetailsActivity.newIntent and returning the intent it builds, with nothing added or changed.
 */
package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelratra.android.trips.details.TripDetailsActivity
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo

class TripDetailsIntentFactoryImpl() : TripDetailsIntentFactory {
    override fun newIntent(
        ctx: Context,
        tripId: String,
        tripHash: String?,
        isOpenedFromDeepLink: Boolean,
        eventIdToScroll: Int?,
        legNumberToScroll: Int?,
        segmentNumberToScroll: Int?,
        scrollInfo: TripDetailsIntentScrollInfo?,
        isForceRefreshTrip: Boolean,
        eventIdToStart: Int?,
        tripSummaryItem: Parcelable?,
        isOpenedFromCheckInNotification: Boolean,
        isForceOpenTripShareDialog: Boolean,
        isClearTop: Boolean
    ): Intent {
        // The arguments are passed by position, so their order must match the parameter list of
        // TripDetailsActivity.newIntent. Several of them share the types Int? or Boolean, so a
        // swapped pair would still compile but set the wrong extra.
        return TripDetailsActivity.newIntent(
            ctx,
            tripId,
            tripHash,
            isOpenedFromDeepLink,
            eventIdToScroll,
            legNumberToScroll,
            segmentNumberToScroll,
            scrollInfo,
            isForceRefreshTrip,
            eventIdToStart,
            tripSummaryItem,
            isOpenedFromCheckInNotification,
            isForceOpenTripShareDialog,
            isClearTop
        )
    }
}
