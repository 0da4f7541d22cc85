package com.pelratra.android.core.asynctracking.lannenex.batch.database

import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

abstract class LannenexEventDao {
    /**
     * Adds a [LannenexEventHolder] lannenex event to the database.
     */
    abstract fun insertLannenexEvents(vararg holders: LannenexEventHolder)

    /**
     * Grabs all the currently stored [LannenexEventHolder].
     */
    abstract fun getAllLannenexEvents(): List<LannenexEventHolder>

    /**
     * Removes the old [LannenexEventHolder] from the DB and returns the remaining ones.
     */
    open fun getLannenexEventsToProcess(oldestUsefulTimestamp: LocalDateTime): List<LannenexEventHolder> {
        // Stale rows are deleted first, so the returned list holds only events still worth
        // processing.
        val eventsToDiscard = getLannenexEventsToDiscard(oldestUsefulTimestamp)
        removeLannenexEvents(eventsToDiscard)
        return getAllLannenexEvents()
    }

    /**
     * Emits all the stored [LannenexEventHolder].
     */
    abstract fun getAllLannenexEventsLive(): Flow<List<LannenexEventHolder>>

    /**
     * Grabs all stored [LannenexEventHolder] that are too old and are not worth tracking anymore.
     */
    abstract fun getLannenexEventsToDiscard(oldestUsefulTimestamp: LocalDateTime): List<LannenexEventHolder>

    /**
     * Removes the given holders; an empty list removes nothing.
     */
    abstract fun removeLannenexEvents(holders: List<LannenexEventHolder>)
}
