/*
 * Top-level entry points that forward tracing to TraceRegistry's current tracker.
 */
package app.tracing

@JvmOverloads
fun startTrace(name: String, attrs: Map<String, String> = mapOf()): Any {
    return TraceRegistry.startTrace(name, attrs)
}

@JvmOverloads
fun endTrace(transaction: Any, attrs: Map<String, String> = mapOf()) {
    TraceRegistry.endTrace(transaction, attrs)
}

inline fun <T> traceBlock(name: String, attrs: Map<String, String> = mapOf(), block: () -> T): T {
    val transaction = startTrace(name, attrs)
    // The finally block ends the trace even when block throws; no end attributes are passed.
    return try {
        block()
    } finally {
        endTrace(transaction)
    }
}
