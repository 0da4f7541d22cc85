/*
 * Joins the tag, message and exception text with spaces into one log line.
 */
package app.logging

import com.fullstory.FS

/**
 * Adds warnings and errors to the FullStory session log.
 */
class FullStoryLogChannel : LogChannel {

    /**
     * A lower priority is more severe, so this accepts ERROR (1) and WARN (2) and drops INFO and
     * DEBUG.
     */
    override fun isLogAccepted(level: LogLevel, tag: String, msg: String?, tr: Throwable?): Boolean =
        level.priority <= LogLevel.WARN.priority

    override fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            isReportContextNeeded: Boolean,
            extras: Map<String, String>
    ) {
        // Every accepted level other than ERROR maps to WARN. Null parts are dropped from the
        // line.
        val fsLevel = if (level == LogLevel.ERROR) FS.LogLevel.ERROR else FS.LogLevel.WARN
        FS.log(fsLevel, listOfNotNull(tag, msg, tr?.toString()).joinToString(" "))
    }
}
