/*
 * Runs one background fetch of the price alert list under WorkManager and posts the result to the
 * shared PriceAlertsMutableLiveData. launch packs the optional hermesXP into input data and
 * enqueues unique work that needs a network connection. createWork reads that value back, resolves
 * its dependencies from Koin and maps the fetch outcome to a worker result.
 */
package com.pelratra.android.pricealerts.repo

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsMutableLiveData
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class PriceAlertsFetchWorker(context: Context, params: WorkerParameters) :
    RxWorker(context, params), KoinComponent {

    override fun createWork(): Single<ListenableWorker.Result> {
        val selectedCurrencyCode = get<CurrencyRepository>().selectedCurrencyCode
        val deviceId = get<SettingsReader>().deviceId
        // Null when launch received null, and in that case Retrofit leaves the hermesxp query off.
        val hermesXP = inputData.getString(KEY_HERMES_XP)

        return get<PriceAlertsApi>()
            .fetchPriceAlertsList(selectedCurrencyCode, deviceId, hermesXP)
            .map { it.toList() }
            .doOnSuccess { result ->
                get<PriceAlertsMutableLiveData>().postValue(result)
            }.map { ListenableWorker.Result.success() }
            .onErrorReturn {
                // Any error is logged and the work is retried with the configured backoff.
                AppLog.error(throwable = it)
                ListenableWorker.Result.retry()
            }
    }

    companion object {
        private const val WORK_NAME = "com.pelratra.android.pricealerts.repo.PriceAlertsFetchWorker.WORK_NAME"

        private const val KEY_HERMES_XP = "com.pelratra.android.pricealerts.repo.PriceAlertsFetchWorker.KEY_HERMES_XP"

        private fun createInput(hermesXP: String?): Data {
            return Data.Builder().putString(KEY_HERMES_XP, hermesXP).build()
        }

        fun launch(applicationContext: Context, hermesXP: String?) {
            val data = createInput(hermesXP)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Exponential backoff starting at 10 seconds: retries wait about 10, 20 and 40
            // seconds, and so on, up to WorkManager's cap.
            val worker = OneTimeWorkRequestBuilder<PriceAlertsFetchWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .build()
            // REPLACE cancels any pending or running fetch under WORK_NAME, so only the newest
            // request, with its hermesXP, runs.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, worker)
                .enqueue()
        }
    }
}
