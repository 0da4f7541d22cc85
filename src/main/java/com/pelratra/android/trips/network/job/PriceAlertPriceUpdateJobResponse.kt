/*
 * Handles one price update response for a trip by merging it into the shared state and choosing
 * the next job from the trip's resulting status. An ACTIVE trip gets another poll with the flag
 * set to false. COMPLETE, ERROR or missing trip states go back to the queue check. An ERROR status
 * also sends its stored error to Crashlytics first. The merged state is attached to the result
 * whichever branch runs.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.stateful.StateTransitionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.model.responses.PriceUpdateResponse

internal class PriceAlertPriceUpdateJobResponse(
    private val tripId: String,
    private val priceUpdateResponse: PriceUpdateResponse,
    private val updateStart: Boolean
) : AbsPriceAlertPriceUpdateState() {
    override fun handle(
        applicationContext: Context,
        currentState: PriceAlertPriceUpdateState
    ): StateTransitionResult<PriceAlertPriceUpdateState> {
        val builder = StateTransitionResult.builder<PriceAlertPriceUpdateState>()
        // aggregate stores a fresh trip state for tripId, removes that trip from the pending
        // updates and drops aged-out trip states, so the lookup below reads the just-merged entry.
        val newState =
            currentState.aggregate(tripId, priceUpdateResponse, updateStart)
        val tripState = newState.getTripState(tripId)
        when (tripState?.status) {
            PriceAlertPriceUpdateTripState.TripStatus.COMPLETE -> builder.withJobToTrigger(
                PriceAlertPriceUpdateJobQueueCheck()
            )

            PriceAlertPriceUpdateTripState.TripStatus.ERROR -> {
                // A trip state built from a failed response or a thrown exception carries a
                // non-null error, which is logged here before the queue moves on.
                tripState.error?.let { AppLog.crashlytics(it) }
                builder.withJobToTrigger(PriceAlertPriceUpdateJobQueueCheck())
            }

            PriceAlertPriceUpdateTripState.TripStatus.ACTIVE -> builder.withJobToTrigger(
                PriceAlertPriceUpdateJobTripPoll(
                    tripId,
                    false
                )
            )

            // A missing trip state is treated like a finished trip: control returns to the queue
            // check.
            null -> builder.withJobToTrigger(
                PriceAlertPriceUpdateJobQueueCheck()
            )
        }
        builder.withNewStateData(newState)
        return builder.build()
    }
}
