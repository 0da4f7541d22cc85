package com.pelratra.android.core.asynctracking.nonfatal.database

import java.time.LocalDateTime

abstract class NonFatalEventDao {
    /**
     * Adds a [NonFatalEventEntity] to the database and returns its row id.
     */
    abstract fun insertEvent(event: NonFatalEventEntity): Long

    /**
     * Associates the provided [dimensions] to an existing [NonFatalEventEntity] using the same row id.
     */
    abstract fun insertEventDimensions(dimensions: List<NonFatalEventDimension>)

    /**
     * Grabs all the currently stored [NonFatalEventEntity] and their associated [NonFatalEventDimension].
     */
    abstract fun getAllEvents(): List<NonFatalEvent>

    /**
     * Removes all stored [NonFatalEventEntity].
     */
    abstract fun removeAllEvents()

    /**
     * Grabs the correct [NonFatalEventEntity] to process based on the [oldestUsefulTimestamp] and cleans up the DB.
     */
    open fun getEventsToProcess(oldestUsefulTimestamp: LocalDateTime): List<NonFatalEvent> {
        // Old events are deleted before the read, so getAllEvents returns only what survived this
        // cleanup. The age cutoff itself is decided by getEventsToDiscard.
        val eventsToDiscard = getEventsToDiscard(oldestUsefulTimestamp)
        removeEvents(eventsToDiscard)
        // Returns every remaining row, not just the ones younger than the cutoff, so rows added
        // between the two calls are included.
        return getAllEvents()
    }

    /**
     * Grabs all stored [NonFatalEventEntity] that are too old and are not worth tracking anymore.
     */
    abstract fun getEventsToDiscard(oldestUsefulTimestamp: LocalDateTime): List<NonFatalEventEntity>

    /**
     * Removes the old [NonFatalEventEntity] from the DB.
     */
    abstract fun removeEvents(holders: List<NonFatalEventEntity>)
}
