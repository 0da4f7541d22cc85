package com.pelratra.android.core.asynctracking.lannenex.batch.database

import com.pelratra.android.core.lannenex.model.LannenexEvent
import java.time.LocalDateTime

/**
 * Database holder for a cloned [LannenexEvent].
 */
class LannenexDebuggingEvent(
    val id: Int,
    val timeStamp: LocalDateTime,
    val eventType: String,
    val event: String
) {
    /**
     * The timestamp is taken when this object is built, not when it is inserted. The enum name is
     * stored as the type string that getLannenexDebuggingEventsByTypeFlow filters on.
     */
    constructor(event: LannenexEvent) : this(
        0,
        LocalDateTime.now(),
        event.type.name,
        event.toJson().toString()
    )
}
