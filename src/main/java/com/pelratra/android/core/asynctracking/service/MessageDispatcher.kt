package com.pelratra.android.core.asynctracking.service

/**
 * Internal, so only this module can add dispatchers. Suspending, so it must be called from a
 * coroutine.
 */
interface MessageDispatcher {
    /**
     * Dispatches all pending messages
     */
    suspend fun dispatchMessages()
}
