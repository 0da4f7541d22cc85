/*
 * Discards all tracing: startTrace returns Unit as its token and endTrace does nothing.
 */
package app.tracing

internal class NoOpTraceTracker: TraceTracker {
    override fun endTrace(transaction: Any, attrs: Map<String, String>) {
    }

    override fun startTrace(name: String, attrs: Map<String, String>): Any {
        return Unit
    }
}
