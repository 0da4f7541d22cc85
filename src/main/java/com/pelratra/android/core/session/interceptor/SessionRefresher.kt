package com.pelratra.android.core.session.interceptor

/**
 * isRetry lets an implementation tell a repeated attempt apart from the first one.
 */
interface SessionRefresher {
    /**
     * This method should be used to do the work of the interceptor.
     * It has a single internal responsibility: Assuring it is done without exception for the
     * interceptor itself to continue and blocks the interceptor until everything is done (or failed).
     */
    suspend fun makeSureWeHaveSession(isRetry: Boolean)
}
