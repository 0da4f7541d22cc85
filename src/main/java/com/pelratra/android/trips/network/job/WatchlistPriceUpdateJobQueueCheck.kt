package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import org.koin.java.KoinJavaComponent

/**
 * This job checks the currently stored state and, if there is a trip ID in the queue that needs processing, configures the
 * next state with that trip ID.
 */
class WatchlistPriceUpdateJobQueueCheck() : AbsWatchlistPriceUpdateJob(JOB_ID) {

    constructor(bundle: JobDataStore) : this()

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        val internalRepository = KoinJavaComponent.get<PriceAlertsJobLiveData>(PriceAlertsJobLiveData::class.java).value
        // A missing repository or an empty queue leaves the state unchanged.
        val nextTripUpdate = internalRepository?.firstPendingTripUpdate
        if (nextTripUpdate != null) {
            // Trips already active or already up to date skip the start request and go straight to
            // polling.
            if (nextTripUpdate.isAlreadyActive || nextTripUpdate.isAlreadyUpToDate) {
                newState(RemovePendingTripState(nextTripUpdate.tripId, true))
            } else {
                // Any other pending trip gets a new state carrying its trip ID.
                newState(PriceAlertPriceUpdateJobTriggered(nextTripUpdate.tripId))
            }
        }
    }

    companion object {

        private const val JOB_ID = 4012
    }
}
