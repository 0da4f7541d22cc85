/*
 * Transition that queues trips for a price update by recording the given trip ids and skip-cache
 * flag as pending in the state. It then triggers a queue check so the first pending trip gets
 * handled.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult

internal class AddPendingTripsState(private val pendingTripIds: List<String>, private val skipCache: Boolean) : AbsPriceAlertPriceUpdateState() {

    override fun handle(applicationContext: Context, priceUpdateState: PriceAlertPriceUpdateState): StateTransitionResult<PriceAlertPriceUpdateState> {
        // The list and flag are handed to the state as given; this transition does no filtering of
        // its own.
        val newState = priceUpdateState.withPendingProcessingTripIds(pendingTripIds, skipCache)
        val builder = StateTransitionResult.builder<PriceAlertPriceUpdateState>()
        builder.withNewStateData(newState)
        // Trigger a queue check for the pending trips
        builder.withJobToTrigger(PriceAlertPriceUpdateJobQueueCheck())
        return builder.build()
    }
}
