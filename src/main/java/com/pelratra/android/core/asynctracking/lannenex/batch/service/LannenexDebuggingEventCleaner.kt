package com.pelratra.android.core.asynctracking.lannenex.batch.service

import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.service.MessageDispatcher

import java.time.LocalDateTime

/**
 * A [MessageDispatcher] implementation that takes care of cleaning the database of old debugging events.
 * An event is considered old if it is older than 24 hours.
 */
internal class LannenexDebuggingEventCleaner(private val database: AsyncTrackingRoomDatabase) : MessageDispatcher {

    /**
     * Each run flushes debugging events older than 24 hours before the current time, as computed
     * on the device clock.
     */
    override suspend fun dispatchMessages() {
        // Local time without a zone; e.g. a run at 10:00 passes 10:00 on the previous day as the
        // cutoff.
        val maximumDebugEventsTimestamp = LocalDateTime.now().minusHours(MAXIMUM_DEBUG_STORAGE_HOURS)
        database.lannenexDebuggingEventsDao().flushLannenexDebuggingEvents(maximumDebugEventsTimestamp)
    }

    companion object {
        private const val MAXIMUM_DEBUG_STORAGE_HOURS = 24L
    }
}
