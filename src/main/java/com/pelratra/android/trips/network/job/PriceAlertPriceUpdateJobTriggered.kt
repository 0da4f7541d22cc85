/*
 * Starts a price update for one trip by removing it from the pending queue in the shared state and
 * scheduling that trip's first poll, which is given true as its flag.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult

internal class PriceAlertPriceUpdateJobTriggered(private val tripId: String) : AbsPriceAlertPriceUpdateState() {

    override fun handle(
        applicationContext: Context,
        currentState: PriceAlertPriceUpdateState
    ): StateTransitionResult<PriceAlertPriceUpdateState> {
        val builder = StateTransitionResult.builder<PriceAlertPriceUpdateState>()
        // Only the pending request is dropped here; any existing trip state stays until a response
        // or an error replaces it.
        builder.withNewStateData(currentState.triggered(tripId))
        builder.withJobToTrigger(PriceAlertPriceUpdateJobTripPoll(tripId, true))
        return builder.build()
    }
}
