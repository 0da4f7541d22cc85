/*
 * Turns a throwable into a search state, whatever the subject. It logs the throwable, asks the
 * state updater to map it together with the device's offline flag, and emits a state that holds
 * only that error. The outcome is built with true as its second argument.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import io.reactivex.rxjava3.core.Single

class ThrowableSearchJob(private val throwable: Throwable) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> =
        Single.fromCallable { map(throwable, context) }
            .map { ExecutorJobOutcome(it, true) }

    private fun isOffline(context: SearchJobContext) = context.networkStateManager.isDeviceOffline

    private fun map(throwable: Throwable, context: SearchJobContext): HotelSearchResultsState {
        // The offline flag is read once, so the mapper and the builder both get the same value.
        val offline = isOffline(context)
        AppLog.crashlytics(throwable)
        val errorInfo = context.dataMapping.mapThrowable(offline, throwable)
        return HotelSearchResults.Builder()
            .withError(errorInfo, offline)
            .build()
    }

}
