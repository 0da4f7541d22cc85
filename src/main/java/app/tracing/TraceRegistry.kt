/*
 * Holds the single tracker that all tracing calls forward to.
 */
package app.tracing

import androidx.annotation.VisibleForTesting

internal object TraceRegistry {
    /**
     * Replaceable in tests, and each call reads it anew.
     */
    var tracker = getTrackerInstance()
        @VisibleForTesting set

    private fun getTrackerInstance(): TraceTracker {
        // Setting the JVM system property isUnitTest to true selects the no-op tracker; otherwise
        // Firebase is used.
        val isTestEnv = System.getProperty("isUnitTest") == "true"
        return if (isTestEnv) {
            NoOpTraceTracker()
        } else {
            FirebaseTraceTracker()
        }
    }

    fun startTrace(name: String, attrs: Map<String, String> = mapOf()): Any {
        return tracker.startTrace(name, attrs)
    }

    fun endTrace(transaction: Any, attrs: Map<String, String> = mapOf()) {
        tracker.endTrace(transaction, attrs)
    }
}
