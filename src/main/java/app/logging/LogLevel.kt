package app.logging

import android.util.Log

/**
 * Severity of a log message. A lower [priority] is more severe: a threshold accepts every level
 * whose priority is at or below its own, so ERROR accepts only errors and DEBUG accepts all.
 */
enum class LogLevel(val priority: Int, val androidPriority: Int) {
    ERROR(1, Log.ERROR),
    WARN(2, Log.WARN),
    INFO(3, Log.INFO),
    DEBUG(4, Log.DEBUG),
}
