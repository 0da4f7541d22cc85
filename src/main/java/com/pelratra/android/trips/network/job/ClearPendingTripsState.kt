/*
 * Transition that clears every pending trip id from the state and, unlike the add and remove
 * transitions, triggers no follow-up job.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult

internal class ClearPendingTripsState : AbsPriceAlertPriceUpdateState() {

    override fun handle(applicationContext: Context, currentState: PriceAlertPriceUpdateState): StateTransitionResult<PriceAlertPriceUpdateState> {
        return StateTransitionResult.builder(currentState.clearingPendingProcessingTripIds()).build()
    }
}
