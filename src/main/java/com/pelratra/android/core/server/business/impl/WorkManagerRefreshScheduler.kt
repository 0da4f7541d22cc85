/*
 * Queues one background run of ServerConfigRefreshWorker that waits for a connected network and
 * retries with exponential backoff starting at 10 seconds. Every request uses the same unique work
 * name with the KEEP policy, so a call made while earlier refresh work is still pending or running
 * is ignored instead of queuing a second refresh.
 */
package com.pelratra.android.core.server.business.impl

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * A [ServerConfigRefreshScheduler] with [WorkManager] impl.
 */
internal class WorkManagerRefreshScheduler(
    private val appContext: Context,
) : ServerConfigRefreshScheduler {
    override fun launchOneTimeRefreshWork() {
        val constraints = Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val refreshWork = OneTimeWorkRequestBuilder<ServerConfigRefreshWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(appContext)
            .beginUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                refreshWork,
            )
            .enqueue()
    }

    companion object {
        private const val WORK_NAME = "ServerConfigRefreshWorker.WORK_NAME"
    }
}
