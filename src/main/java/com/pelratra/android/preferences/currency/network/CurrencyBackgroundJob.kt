/*
 * Background job that asks the currency repository to fetch the currency list, off the calling
 * thread. fetchCurrencies submits a new instance to the JobManager taken from Koin, and that
 * manager later calls handleJob. The fetched list is dropped, and any error is only logged.
 */
package com.pelratra.android.preferences.currency.network

import android.content.Context
import com.pelratra.android.core.util.RxUtils.RX3_DO_NOTHING
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.jobs.JobManager
import com.pelratra.android.preferences.currency.CurrencyRepository
import schedulers.SchedulersProvider
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.rx3.rxSingle

class CurrencyBackgroundJob private constructor() : BackgroundJob(JOB_ID) {

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // The call runs on the io scheduler, so handleJob returns before the fetch finishes.
        // ignoreElement keeps only completion or failure, and failures go to rx3LogExceptions.
        rxSingle { KoinJavaComponent.get<CurrencyRepository>(CurrencyRepository::class.java).getCurrencyList() }.ignoreElement().subscribeOn(KoinJavaComponent.get<SchedulersProvider>(SchedulersProvider::class.java).io()).subscribe(RX3_DO_NOTHING, rx3LogExceptions())


    }

    /**
     * The stored job data is never read, so a restored job behaves like a new one.
     */
    constructor(bundle: JobDataStore) : this() {}

    companion object {
        private const val JOB_ID = 823

        @JvmStatic
        fun fetchCurrencies() {
            KoinJavaComponent.get<JobManager>(JobManager::class.java).submitJob(CurrencyBackgroundJob())
        }
    }

}
