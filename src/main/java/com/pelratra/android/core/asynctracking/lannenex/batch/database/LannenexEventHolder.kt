/*
 * Holds a LannenexEvent as JSON text; the secondary constructor sets id 0 and stamps the time it
 * is built.
 */
package com.pelratra.android.core.asynctracking.lannenex.batch.database

import com.pelratra.android.core.lannenex.model.LannenexEvent
import java.time.LocalDateTime

/**
 * Database holder for a cloned [LannenexEvent].
 */
data class LannenexEventHolder(
    val id: Int,
    val timeStamp: LocalDateTime,
    val event: String
) {
    constructor(event: LannenexEvent) : this(0, LocalDateTime.now(), event.toJson().toString())
}
