package com.pelratra.android.core.lannenex.model.payload

/**
 * Base class that defines constants useful to most tracking payloads
 */
abstract class BaseLannenexPayload {
    /**
     * Shared so subclasses encode booleans uniformly as 0 or 1.
     */
    companion object {
        // Booleans sent as Int values
        const val BOOL_AS_INT_FALSE = 0
        const val BOOL_AS_INT_TRUE = 1
    }
}
