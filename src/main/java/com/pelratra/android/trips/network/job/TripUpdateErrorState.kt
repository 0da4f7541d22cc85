/*
 * Transition for a failed trip request: it logs the throwable to Crashlytics, records the error
 * against the trip, and triggers a queue check so processing moves on past the failure.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult
import com.pelratra.android.core.util.AppLog

internal class TripUpdateErrorState(private val tripId: String, private val throwable: Throwable) : AbsPriceAlertPriceUpdateState() {

    override fun handle(applicationContext: Context, currentState: PriceAlertPriceUpdateState): StateTransitionResult<PriceAlertPriceUpdateState> {
        AppLog.crashlytics(throwable)
        return StateTransitionResult.builder(currentState.withError(tripId, throwable))
                .withJobToTrigger(PriceAlertPriceUpdateJobQueueCheck()).build()
    }
}
