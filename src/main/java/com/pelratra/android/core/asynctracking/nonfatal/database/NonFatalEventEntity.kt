package com.pelratra.android.core.asynctracking.nonfatal.database

import java.time.LocalDateTime

/**
 * Nonfatal event: a [metric] with its [value] and [metricType], recorded at [timeStamp].
 */
data class NonFatalEventEntity(
    val id: Long = 0L,
    val timeStamp: LocalDateTime = LocalDateTime.now(),
    val metric: String = "",
    val value: Long = 0L,
    val metricType: String = ""
)
