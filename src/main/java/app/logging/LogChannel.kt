package app.logging

/**
 * One destination of [KayakLogger]. A message goes to [log] only when [isLogAccepted] returns true.
 */
interface LogChannel {
    fun isLogAccepted(level: LogLevel, tag: String, msg: String?, tr: Throwable?): Boolean

    fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            isReportContextNeeded: Boolean,
            extras: Map<String, String>
    )
}
