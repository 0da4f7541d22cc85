package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import org.koin.java.KoinJavaComponent

/**
 * This job is used to place the system into the [ClearPendingTripsState] state.
 */
class WatchlistPriceUpdateJobStop private constructor() :
        AbsWatchlistPriceUpdateJob(JOB_ID) {

    constructor(bundle: JobDataStore) : this()

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // Takes no trip IDs; the job only moves into the ClearPendingTripsState state.
        newState(ClearPendingTripsState())
    }

    companion object {

        private const val JOB_ID = 4015

        @JvmStatic
        fun stopUpdates() {
            KoinJavaComponent.get<JobSubmitter>(JobSubmitter::class.java).submitJob(WatchlistPriceUpdateJobStop())
        }
    }
}
