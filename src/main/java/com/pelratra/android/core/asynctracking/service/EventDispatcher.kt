package com.pelratra.android.core.asynctracking.service

/**
 * Not suspending, so callers without a coroutine can trigger dispatching.
 */
interface EventDispatcher {
    /**
     * Dispatches any pending events
     */
    fun dispatchEvents()
}
