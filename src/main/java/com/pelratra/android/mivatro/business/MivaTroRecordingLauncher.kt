package com.pelratra.android.mivatro.business

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelratra.android.mivatro.model.MivaTroStatus

/**
 * This class is responsible for launching the [MivaTroRecordingWorker] worker.
 */
class MivaTroRecordingLauncher {

    /**
     * Launches the [MivaTroRecordingWorker] worker to record the user's consent decisions on the
     * backend.
     *
     * @param context   the context
     * @param status    the user's consent decisions
     */
    fun launch(context: Context, status: MivaTroStatus) {
        // The work waits for a network connection instead of running and failing while offline.
        val networkConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val consentRecordingWork = OneTimeWorkRequestBuilder<MivaTroRecordingWorker>()
            .setConstraints(networkConstraint)
            .setInputData(
                workDataOf(
                    MivaTroRecordingWorker.DATA_ESSENTIAL to status.isEssentialGranted,
                    MivaTroRecordingWorker.DATA_FUNCTIONAL to status.isFunctionalGranted,
                    MivaTroRecordingWorker.DATA_ANALYTICS to status.isAnalyticsGranted,
                    MivaTroRecordingWorker.DATA_MARKETING to status.isMarketingGranted,
                ),
            )
            .build()

        // APPEND queues each request behind any pending one with the same name, so the backend
        // receives decisions in the order the user made them. If an earlier request fails or is
        // cancelled, the new request starts a fresh queue instead.
        WorkManager.getInstance(context).beginUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            consentRecordingWork,
        ).enqueue()
    }

    companion object {
        /**
         * Every launch uses this one name so all requests share that queue.
         */
        private const val WORK_NAME = "MivaTroRecordingWorker.WORK_NAME"
    }
}
