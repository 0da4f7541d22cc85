/*
 * Implements TraceTracker with Firebase Performance traces, applying attributes at both start and
 * stop.
 */
package app.tracing

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

class FirebaseTraceTracker : TraceTracker {

    override fun startTrace(name: String, attrs: Map<String, String>): Any {
        // Any failure is printed and a plain Any is returned, which endTrace later skips because
        // it is not a Trace.
        return runCatching {
            Firebase.performance.newTrace(name).apply {
                attrs.forEach { (key, value) ->
                    putAttribute(key, value)
                }
                start()
            }
        }
            .onFailure {
                it.printStackTrace()
            }
            .getOrNull() ?: Any()
    }

    override fun endTrace(transaction: Any, attrs: Map<String, String>) {
        // Non-Trace transactions are ignored, and failures while stopping are printed rather than
        // thrown.
        runCatching {
            (transaction as? Trace)?.apply {
                attrs.forEach { (key, value) ->
                    putAttribute(key, value)
                }
                stop()
            }
        }
            .onFailure {
                it.printStackTrace()
            }
    }
}
