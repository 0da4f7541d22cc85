package com.pelratra.android.core.asynctracking.lannenex.batch.tracker

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventHolder
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.service.LannenexEventContextClientFactory
import com.pelratra.core.coroutines.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tracking.LannenexTracker

/**
 * [LannenexTracker] implementation that saves lannenex events to the tracking database. They get dispatched later.
 *
 * @property dispatchers The [CoroutineDispatchers] to run operations on
 * @property externalScope The [CoroutineScope] that will launch asynchronous operations
 * @property database The database instance where events should be stored
 */
internal class LannenexDatabaseTracker(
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
        // The holder is built on the caller's thread, before the coroutine starts.
        val lannenexEventHolder = LannenexEventHolder(event)
        // Returns immediately; the insert runs later on the IO dispatcher and is lost if
        // externalScope is already cancelled.
        externalScope.launch(dispatchers.io) {
            // Catches every throwable, including cancellation, so an insert failure never reaches
            // the caller and the event is dropped without retry.
            runCatching {
                database.lannenexEventsDao().insertLannenexEvents(lannenexEventHolder)
            }.onFailure {
                AppLog.error(message = "Failed to insert lannenex event in the database", throwable = it)
            }
        }
    }
}
