package com.pelratra.android.preferences.currency.network

import android.content.Context
import com.pelratra.android.core.util.RxUtils.RX3_DO_NOTHING
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.jobs.JobBundle
import com.pelratra.android.core.jobs.JobManager
import com.pelratra.android.preferences.currency.CurrencyRepository
import schedulers.SchedulersProvider
import org.koin.java.KoinJavaComponent

/**
 * Runs as job 823 through the JobManager; the bundle constructor carries no state, so every run
 * does the same refresh.
 */
class CurrencyBackgroundJob private constructor() : BackgroundJob(JOB_ID) {

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // The result is dropped and only completion matters; errors are logged, not retried, and
        // the subscription is never disposed.
        KoinJavaComponent.get(CurrencyRepository::class.java).refreshCurrencies().ignoreElement().subscribeOn(KoinJavaComponent.get(SchedulersProvider::class.java).io()).subscribe(RX3_DO_NOTHING, rx3LogExceptions())


    }

    constructor(bundle: JobBundle) : this() {}

    companion object {
        private const val JOB_ID = 823

        @JvmStatic
        fun fetchCurrencies() {
            KoinJavaComponent.get(JobManager::class.java).submitJob(CurrencyBackgroundJob())
        }
    }

}
