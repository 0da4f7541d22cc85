/*
 * Times traces with elapsedRealtime, keyed by trace name, and logs each duration when the trace
 * ends; attributes are ignored.
 */
package app.tracing

import android.annotation.SuppressLint
import android.os.SystemClock
import com.fullstory.FS
import java.util.concurrent.ConcurrentHashMap

class LogTraceTracker : TraceTracker {

    companion object {
        private const val TAG = "PerformanceTracker"
    }

    private val tracesMap = ConcurrentHashMap<String, Long>()

    override fun startTrace(name: String, attrs: Map<String, String>): Any {
        return name.also {
            // Starting the same name again overwrites the earlier start time.
            tracesMap[it] = SystemClock.elapsedRealtime()
        }
    }

    @SuppressLint("AndroidLog")
    override fun endTrace(transaction: Any, attrs: Map<String, String>) {
        // The transaction must be the name returned by startTrace; an unknown name logs nothing.
        val key = transaction as String
        val startTime = tracesMap.remove(key)
        if(startTime != null) {
            val duration = SystemClock.elapsedRealtime() - startTime
            FS.log_d(TAG, "Trace $key took ${duration}ms")
        }
    }
}
