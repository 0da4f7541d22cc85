/*
 * Maps a trip step status onto the saved-cart view's price-update calls: STARTED and NEXT both
 * show the update as started, COMPLETED shows it as finished with no data, and NOT_STARTED or null
 * leave the view untouched.
 */
package com.pelratra.android.trips.views

import com.pelratra.android.trips.details.TripStepStatus

fun TripSavedCartEventView<*>.handlePriceUpdateStatus(priceUpdateStatus: TripStepStatus?) {
    if (priceUpdateStatus != null) {
        when (priceUpdateStatus) {
            TripStepStatus.STARTED -> priceUpdateStarted()
            TripStepStatus.NOT_STARTED -> {
            }
            TripStepStatus.NEXT -> priceUpdateStarted()
            TripStepStatus.COMPLETED -> priceUpdateFinishedWithNoData()
        }
    }
}
