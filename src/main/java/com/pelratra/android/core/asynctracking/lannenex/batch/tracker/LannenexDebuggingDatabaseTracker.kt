package com.pelratra.android.core.asynctracking.lannenex.batch.tracker

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEvent
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.service.LannenexEventContextClientFactory
import com.pelratra.core.coroutines.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tracking.LannenexTracker

/**
 * [LannenexTracker] implementation that saves lannenex events to the tracking database as debugging events.
 *
 * @property dispatchers The [CoroutineDispatchers] to run operations on
 * @property externalScope The [CoroutineScope] that will launch asynchronous operations
 * @property database The database instance where events should be stored
 */
internal class LannenexDebuggingDatabaseTracker(
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val database: AsyncTrackingRoomDatabase,
    private val darkModeStateHolder: DarkModeProvider
) : LannenexTracker {

    /**
     * Creates a [LannenexEventContextClient] from the dark mode state holder
     */
    override fun createContextClient(): LannenexEventContextClient {
        return LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)
    }

    override fun trackEvent(event: LannenexEvent) {
        // Stored in the debugging table, which LannenexDebuggingEventCleaner prunes of entries
        // older than 24 hours.
        val lannenexDebuggingEvent = LannenexDebuggingEvent(event)
        // Returns immediately; the insert runs later on the IO dispatcher and never happens if
        // externalScope is already cancelled.
        externalScope.launch(dispatchers.io) {
            // Any throwable, cancellation included, is caught and logged, so a failed insert drops
            // the event with no retry.
            runCatching {
                database.lannenexDebuggingEventsDao().insertLannenexDebuggingEvents(lannenexDebuggingEvent)
            }.onFailure {
                AppLog.error(message = "Failed to insert lannenex debugging event in the database", throwable = it)
            }
        }
    }
}
