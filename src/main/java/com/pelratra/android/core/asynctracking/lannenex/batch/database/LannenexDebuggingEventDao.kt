package com.pelratra.android.core.asynctracking.lannenex.batch.database

import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

/**
 * Same logic as [LannenexEventDao], used for debugging lannenex events.
 */
abstract class LannenexDebuggingEventDao {
    /**
     * Adds a [LannenexDebuggingEvent] lannenex event to the database.
     */
    abstract fun insertLannenexDebuggingEvents(vararg holders: LannenexDebuggingEvent)

    /**
     * Grabs all the currently stored [LannenexDebuggingEvent].
     */
    abstract fun getAllLannenexDebuggingEvents(): List<LannenexDebuggingEvent>

    /**
     * Emits all the stored [LannenexDebuggingEvent].
     */
    abstract fun getAllLannenexDebuggingEventsFlow(): Flow<List<LannenexDebuggingEvent>>

    /**
     * Emits all the stored [LannenexDebuggingEvent] of the given [eventType].
     */
    abstract fun getLannenexDebuggingEventsByTypeFlow(eventType: String): Flow<List<LannenexDebuggingEvent>>

    /**
     * Removes the given [LannenexDebuggingEvent] from the database.
     */
    abstract fun removeDebuggingLannenexEvents(holders: List<LannenexDebuggingEvent>)

    /**
     * Discards the events older than [oldestUsefulTimestamp].
     */
    open fun flushLannenexDebuggingEvents(oldestUsefulTimestamp: LocalDateTime) {
        // This method only deletes what the query returns. Unlike getLannenexEventsToProcess, it
        // returns nothing to the caller.
        val eventsToDiscard = getLannenexDebuggingEventsToDiscard(oldestUsefulTimestamp)
        // An empty list means nothing is removed.
        removeDebuggingLannenexEvents(eventsToDiscard)
    }

    /**
     * Removes all stored events no matter their age.
     */
    open fun flushAllLannenexDebuggingEvents() {
        // Every row is loaded before it is deleted, so the work grows with the table size. An
        // empty table deletes nothing.
        val eventsToDiscard = getAllLannenexDebuggingEvents()
        removeDebuggingLannenexEvents(eventsToDiscard)
    }


    /**
     * Grabs all stored [LannenexDebuggingEvent] that are too old and are not worth tracking anymore.
     */
    abstract fun getLannenexDebuggingEventsToDiscard(oldestUsefulTimestamp: LocalDateTime): List<LannenexDebuggingEvent>
}
