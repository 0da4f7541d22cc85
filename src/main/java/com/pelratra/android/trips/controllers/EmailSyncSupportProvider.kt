package com.pelratra.android.trips.controllers

/**
 * Narrow interface for callers that only need to know whether email sync can be offered.
 */
interface EmailSyncSupportProvider {
    /**
     * Returns true if email sync feature supported
     */
    fun isEmailSyncSupported(): Boolean
}
