/*
 * Specializes JobExecutor for stays searches whose jobs use a SearchJobContext and produce a
 * HotelSearchResultsState. It adds no behavior of its own.
 */
package com.pelratra.android.search.hotels.service

import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.executor.JobExecutor
import com.pelratra.android.search.hotels.job.iris.v1.SearchJobContext
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor forwards its arguments unchanged, but passes the dispatchers before the scope,
 * the reverse of its own parameter order.
 */
class StaysSearchExecutor(
    context: SearchJobContext,
    foregroundStateMonitor: AppForegroundStateMonitor,
    coroutineScope: CoroutineScope,
    coroutineDispatchers: CoroutineDispatchers,
) :
    JobExecutor<HotelSearchResultsState, SearchJobContext>(context, foregroundStateMonitor, coroutineDispatchers, coroutineScope)
