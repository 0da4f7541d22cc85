/*
 * Refreshes the stored provider styling map in the background through WorkManager. launch enqueues
 * one unique, network-gated run, and createWork fetches the map and saves it through
 * TravelStatsStorage. Failures are reported to Crashlytics and retried with linear backoff until
 * the retry limit is reached.
 */
package com.pelratra.android.elvavo.service.provider

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.util.TravelStatsStorage
import io.reactivex.rxjava3.core.Single
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

class ProviderStylingWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    private val repository: ProviderStylingRepository
        get() = KoinJavaComponent.get(ProviderStylingRepository::class.java)

    override fun createWork(): Single<Result> {
        return repository.getStylingScriptMap()
            .map {
                // A response without a map saves nothing but still counts as success.
                it.stylingScriptMap?.let { map -> TravelStatsStorage.saveProviderStylingMap(map) }
                Result.success()
            }
            .onErrorReturn {
                AppLog.crashlytics(it)
                // runAttemptCount starts at 0, so attempts 0 and 1 return retry and attempt 2
                // returns failure, giving three runs at most.
                if (runAttemptCount == RETRY_LIMIT) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
    }

    companion object {
        private const val WORK_NAME = "PROVIDER_STYLING_WORK"
        private const val RETRY_LIMIT: Int = 2
        private const val RETRY_INTERVAL_SECONDS: Long = 5

        @JvmStatic
        fun launch(appContext: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val providerStylingWorker = OneTimeWorkRequest
                .Builder(ProviderStylingWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, RETRY_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels any pending or running work under WORK_NAME, so only the latest
            // launch counts.
            WorkManager.getInstance(appContext)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, providerStylingWorker)
                .enqueue()
        }
    }
}
