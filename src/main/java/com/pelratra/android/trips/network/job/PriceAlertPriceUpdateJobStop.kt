/*
 * Stops price updates: stopUpdates submits this job, which moves the state into
 * ClearPendingTripsState to empty the pending queue.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import org.koin.java.KoinJavaComponent

internal class PriceAlertPriceUpdateJobStop : AbsPriceAlertPriceUpdateJob {

    /**
     * Private, so outside code creates the job only through stopUpdates or from a stored bundle.
     */
    private constructor() : super(JOB_ID)

    constructor(bundle: JobDataStore) : super(JOB_ID)

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        newState(ClearPendingTripsState())
    }

    companion object {

        private const val JOB_ID = 4015

        @JvmStatic
        fun stopUpdates() {
            val jobController = KoinJavaComponent.get(JobSubmitter::class.java) as JobSubmitter
            jobController.submitJob(PriceAlertPriceUpdateJobStop())
        }
    }

}
