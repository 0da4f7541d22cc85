/*
 * Supplies the debug screen with events from two DAOs: debug events, all or filtered by type, and
 * the regular event table, each as a flow whose upstream runs on the IO dispatcher. A suspend call
 * clears the debug events.
 */
package com.pelratra.android.admin.overview.vestigoactions

import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventHolder
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LannenexDebugRepository(
    private val lannenexDebuggingEventsDao: LannenexDebuggingEventDao,
    private val lannenexEventsDao: LannenexEventDao,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * A null or empty selection means no filter. Otherwise the text must equal a LannenexEventType
     * constant name, such as "VIEW", or valueOf throws IllegalArgumentException before the flow is
     * built.
     */
    fun getDebugEvents(eventTypeSelection: String?) = if (eventTypeSelection.isNullOrEmpty()) {
        lannenexDebuggingEventsDao.getAllLannenexDebuggingEventsFlow().flowOn(coroutineDispatchers.io)
    } else {
        lannenexDebuggingEventsDao.getLannenexDebuggingEventsByTypeFlow(LannenexEventType.valueOf(eventTypeSelection).name)
            .flowOn(coroutineDispatchers.io)
    }

    suspend fun flushAllLannenexDebuggingEvents(): Unit =
        withContext(coroutineDispatchers.io) { lannenexDebuggingEventsDao.flushAllLannenexDebuggingEvents() }

    fun getProductionEvents(): Flow<List<LannenexEventHolder>> {
        return lannenexEventsDao.getAllLannenexEventsLive().flowOn(coroutineDispatchers.io)
    }
}
