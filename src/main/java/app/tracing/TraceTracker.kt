/*
 * Tracker contract: startTrace returns an opaque token that endTrace later consumes.
 */
package app.tracing

interface TraceTracker {
    fun startTrace(name: String, attrs: Map<String, String> = mapOf()): Any
    fun endTrace(transaction: Any, attrs: Map<String, String> = mapOf())
}
