package com.pelratra.android.core.asynctracking.nonfatal.database

/**
 * Contains the [event] holder and its respective [dimensions].
 */
data class NonFatalEvent(
    val event: NonFatalEventEntity,
    val dimensions: List<NonFatalEventDimension>
)
