package com.pelratra.android.core.asynctracking.nonfatal.database

/**
 * These [NonFatalEventDimension] dimensions are stored in relation to the corresponding [NonFatalEventEntity] and should contain any additional metadata.
 */
data class NonFatalEventDimension(
    val nonFatalEventId: Long = 0L,
    val name: String,
    val value: String
)
