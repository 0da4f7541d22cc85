/*
 * Runs fetchLastSelectedCurrency on the repository once, in the background through WorkManager.
 * execute enqueues it as unique work that waits for a network connection, and doWork gets the
 * repository from Koin.
 */
package com.pelratra.android.preferences.currency

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.suspendRunCatching
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LastSelectedCurrencyFetchWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {
    companion object {
        private const val INITIALIZER_WORKER_NAME =
            "LastSelectedCurrencyInitializerWorker.INITIALIZER_WORKER_NAME"

        /**
         * KEEP leaves an already pending or running job under the same name in place, so repeated
         * calls enqueue at most one fetch.
         */
        @JvmStatic
        fun execute(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(LastSelectedCurrencyFetchWorker::class.java)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).beginUniqueWork(
                INITIALIZER_WORKER_NAME,
                ExistingWorkPolicy.KEEP,
                workRequest
            ).enqueue()
        }
    }

    /**
     * Injected lazily, so Koin resolves the repository on first use in doWork.
     */
    private val currencyRepository by inject<CurrencyRepository>()

    /**
     * Any error from the fetch is logged and reported as failure, so WorkManager does not retry
     * it.
     */
    override suspend fun doWork(): Result = suspendRunCatching {
        currencyRepository.fetchLastSelectedCurrency()
        Result.success()
    }.getOrElse {
        AppLog.error(message = "Error fetching last selected currency", throwable = it)
        Result.failure()
    }
}
