package com.pelratra.android.core.server.business.impl

/**
 * Hides from callers how background server config refreshes get scheduled.
 */
interface ServerConfigRefreshScheduler {
    /**
     * Launches a one-time refresh in background.
     */
    fun launchOneTimeRefreshWork()
}
