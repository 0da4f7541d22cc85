/*
 * Transition that removes one trip from the pending queue, records whether its data is cached, and
 * triggers a queue check so the next pending trip is processed.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult

internal class RemovePendingTripState(private val tripId: String, private val isCachedData: Boolean) : AbsPriceAlertPriceUpdateState() {

    override fun handle(applicationContext: Context, priceUpdateState: PriceAlertPriceUpdateState): StateTransitionResult<PriceAlertPriceUpdateState> {
        // isCachedData is true when the queue check dropped the trip as active or up to date, and
        // false when polling ended it.
        val newState = priceUpdateState.removingPendingProcessingTripId(tripId).withCachedDataStatus(isCachedData)
        val builder = StateTransitionResult.builder(newState)
                .withJobToTrigger(PriceAlertPriceUpdateJobQueueCheck())
        return builder.build()
    }
}
