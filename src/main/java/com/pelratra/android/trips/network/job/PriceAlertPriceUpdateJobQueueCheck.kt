/*
 * Processes the head of the pending-trip queue. It reads the current price-alert state, takes the
 * first pending trip, and either drops it when it needs no work or starts its update. It does
 * nothing when there is no state or no pending trip.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import org.koin.java.KoinJavaComponent

internal class PriceAlertPriceUpdateJobQueueCheck : AbsPriceAlertPriceUpdateJob {

    constructor() : super(JOB_ID)

    /**
     * The bundle holds nothing to restore; this constructor only lets the job be rebuilt from
     * storage.
     */
    constructor(bundle: JobDataStore) : super(JOB_ID)

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        val jobLiveData = KoinJavaComponent.get(PriceAlertsJobLiveData::class.java) as PriceAlertsJobLiveData
        val jobState = jobLiveData.value
        val pendingTrip = jobState?.firstPendingTripUpdate
        if (pendingTrip != null) {
            if (pendingTrip.isAlreadyActive || pendingTrip.isAlreadyUpToDate) {
                // Passing true marks the dropped trip's data as cached.
                newState(RemovePendingTripState(pendingTrip.tripId, true))
            } else {
                newState(PriceAlertPriceUpdateJobTriggered(pendingTrip.tripId))
            }
        }
    }

    companion object {
        private const val JOB_ID = 4012
    }

}
