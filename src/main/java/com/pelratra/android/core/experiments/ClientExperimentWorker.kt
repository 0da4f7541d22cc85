/*
 * Assigns one client experiment on the server from a WorkManager job and hands the returned config
 * overrides to a listener. createDataObject packs the name=value string into the input Data, and
 * doWork reads it back under the same key. doWork calls the suspend service, then passes the
 * response's configOverrides on. Any failure in either step is logged with the attempt number and
 * the work is retried, up to a limit.
 */
package com.pelratra.android.core.experiments

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelratra.android.core.session.ConfigOverridesListener
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.suspendRunCatching
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClientExperimentWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    companion object {
        internal const val KEY_EXPERIMENT_NAME_VALUE = "com.pelratra.android.xp.client.ClientExperimentWorker.KEY_EXPERIMENT_NAME_VALUE"
        /**
         * With attemptNumber equal to runAttemptCount + 1, runs 1 to 4 return retry and run 5
         * returns failure, so the work runs at most five times.
         */
        internal const val RETRIES_LIMIT = 5

        /**
         * Create an input data object specifying which experiment should be assigned by the worker executed later.
         *
         * @param experimentNameValue The name=value of the experiment to assign.
         * @return The input data object with the specified experiment name=value.
         */
        @JvmStatic
        fun createDataObject(experimentNameValue: String): Data = Data.Builder()
            .putString(KEY_EXPERIMENT_NAME_VALUE, experimentNameValue)
            .build()
    }

    private val experimentsService: ExperimentsService by inject()
    private val configOverridesManager: ConfigOverridesListener by inject()

    override suspend fun doWork(): Result {
        val attemptIndex = runAttemptCount
        val attemptNumber = attemptIndex + 1
        // This throws outside suspendRunCatching, so input without the key is neither logged nor
        // retried.
        val experimentNameValue = requireNotNull(inputData.getString(KEY_EXPERIMENT_NAME_VALUE))

        return suspendRunCatching {
            val assignedExperiments = experimentsService.assignClientExperiment(experimentNameValue)
            // configOverrides may be null and is passed on unchanged.
            configOverridesManager.onNewConfigOverrides(applicationContext, assignedExperiments.configOverrides)
        }.fold(onSuccess = {
            Result.success()
        }, onFailure = { e ->
            AppLog.errorWithExtras(message = "Failed to assign client experiment", throwable = e) {
                addExtra("attemptNumber", attemptNumber)
            }
            if (attemptNumber >= RETRIES_LIMIT) Result.failure() else Result.retry()
        })
    }

}
