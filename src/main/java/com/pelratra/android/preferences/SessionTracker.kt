/*
 * Declares one tracking callback for each session outcome: offline, error, timeout, received,
 * resumed.
 */
package com.pelratra.android.preferences

interface SessionTracker {
    fun trackNoSessionOffline()
    fun trackSessionError()
    fun trackSessionErrorTimeout()
    fun trackSessionReceived()
    fun trackSessionResumed()
}
