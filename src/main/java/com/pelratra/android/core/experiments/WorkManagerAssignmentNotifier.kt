/*
 * Sends experiment assignments to the server through WorkManager. Each assignment that has a
 * notify name becomes a one-shot ClientExperimentWorker request, appended to a single unique work
 * chain. The requests therefore run one after another, and only while the network is connected.
 * isDone blocks on a WorkManager query and reports true once every item in that chain has
 * finished, whether it succeeded, failed or was cancelled.
 */
package com.pelratra.android.core.experiments

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkManagerAssignmentNotifier(private val applicationContext: Context) : ExperimentAssignmentNotifier {

    override fun isDone(): Boolean {
        // get() blocks the calling thread; if no work was ever queued, the list is empty and the
        // result is true.
        return WorkManager.getInstance(applicationContext)
            .getWorkInfosForUniqueWork(WORK_NAME).get().all { it.state.isFinished }
    }

    override fun notifyAssignment(assignment: ExperimentAssignment, experiment: ClientExperiment, pool: ClientExperimentPool) {
        val experimentNameValue = experiment.serverNotifyName(assignment, pool)
        // UNASSIGNED has no notify name, so nothing is queued.
        if (experimentNameValue != null) {
            val oneTimeWorkRequest = buildWorkRequest(experimentNameValue)
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND, oneTimeWorkRequest)
                .enqueue()
        }
    }

    private fun buildWorkRequest(experimentNameValue: String): OneTimeWorkRequest {
        val inputData = ClientExperimentWorker.createDataObject(experimentNameValue)
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        return OneTimeWorkRequestBuilder<ClientExperimentWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, BACKOFF_DELAY, TimeUnit.MILLISECONDS)
            .build()
    }

    companion object {
        private const val WORK_NAME = "com.pelratra.android.xp.client.ClientExperimentAssignmentNotifier.CLIENT_EXPERIMENT_ASSIGNMENT_WORK"
        private const val BACKOFF_DELAY = 10000L
    }
}
