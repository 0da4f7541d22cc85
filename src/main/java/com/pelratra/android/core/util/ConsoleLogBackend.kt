/*
 * Implements LogBackend by printing to standard output. log builds one line from the level, tag,
 * message and throwable, and the two remoteLog calls print their arguments. The attach,
 * custom-key, user-id, XP and feature-override calls do nothing.
 */
package com.pelratra.android.core.util

import app.logging.LogLevel

class ConsoleLogBackend : LogBackend {
    override fun log(
        level: LogLevel,
        tag: String,
        msg: String?,
        tr: Throwable?,
        isReportContextNeeded: Boolean,
    ) {
        println(
            buildString {
                append("$level: ")
                // An empty tag or message is skipped. With a tag, an empty message and no
                // throwable, the line ends after the tag and a trailing space.
                if (tag.isNotEmpty()) append("$tag ")
                if (msg?.isNotEmpty() == true) append("$msg ")
                if (tr != null) append(tr)
            }
        )
    }

    override fun logRx(tr: Throwable, flowCreationStack: Array<StackTraceElement>) {
        val exceptionMessage = tr.message
        // Only the top frame of the throwable's own trace is printed, and flowCreationStack is
        // ignored.
        val stack = tr.stackTrace.firstOrNull()
        println("RX: $exceptionMessage \n $stack")
    }

    override fun attach(key: String, message: String?) = Unit
    override fun attachObject(key: String, obj: Any?) = Unit
    override fun setRemoteCustomKey(key: String, value: String?) = Unit
    override fun setRemoteUserId(userId: String?) = Unit
    override fun remoteLogAnswers(eventName: String, reason: String) {
        println("remoteLogAnswers: event=$eventName, reason=$reason")
    }

    override fun remoteLogNavigation(navigation: String) {
        println("remoteLogNavigation: $navigation")
    }

    override fun setXPs(keys: List<String>) = Unit
    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
        // No implementation needed for console logging
    }
}
