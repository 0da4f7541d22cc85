/*
 * Implements the logging backend. Each message first takes and clears the pending attachments,
 * prints to logcat when its level passes the threshold, then reaches each accepting channel, in
 * list order, with those attachments as extras. Remote calls go to the LogController and are
 * dropped while Koin has not started or has no controller.
 */
package app.logging

import android.util.Log
import com.pelratra.android.core.util.LogBackend
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * The app's [LogBackend]: writes to logcat, then hands each message to every [LogChannel] that
 * accepts it, with the values attached since the last message as extras. Remote keys, user id,
 * navigation, experiments and feature overrides go to the remote [LogController] once Koin runs.
 */
class KayakLogger(private val channels: List<LogChannel>) : LogBackend, KoinComponent {

    /**
     * Insertion-ordered and guarded by its own monitor. Each dispatch empties it, so an attachment
     * travels with the next message only, whatever that message's level.
     */
    private val attachments = LinkedHashMap<String, String>()

    /**
     * Looked up on every access rather than cached, so calls made before Koin starts are dropped
     * and later calls reach the controller.
     */
    private val remoteController: LogController?
        get() = if (GlobalContext.getOrNull() != null) getKoin().getOrNull<LogController>() else null

    /**
     * Logcat shows messages at or above the app's logging threshold; DEBUG until Koin has started.
     */
    private fun isLoggable(level: LogLevel): Boolean {
        // Falls back to DEBUG both before Koin starts and when no SettingsReader is registered.
        // For example, a WARN threshold prints ERROR and WARN, while DEBUG prints everything.
        val threshold = if (GlobalContext.getOrNull() != null) {
            getKoin().getOrNull<SettingsReader>()?.loggingThreshold
        } else {
            null
        } ?: LogLevel.DEBUG
        return level.priority <= threshold.priority
    }

    override fun log(level: LogLevel, tag: String, msg: String?, tr: Throwable?, isReportContextNeeded: Boolean) {
        dispatch(level, tag, msg, tr, null, isReportContextNeeded)
    }

    override fun logRx(tr: Throwable, flowCreationStack: Array<StackTraceElement>) {
        // Rx errors are always logged at ERROR under the tag RX, with report context requested.
        dispatch(LogLevel.ERROR, "RX", tr.message, tr, flowCreationStack, true)
    }

    private fun dispatch(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            isReportContextNeeded: Boolean
    ) {
        // The copy is taken under the lock and before any level check, so attachments are consumed
        // even when logcat and every channel skip the message.
        val extras: Map<String, String> = synchronized(attachments) {
            LinkedHashMap(attachments).also { attachments.clear() }
        }
        if (isLoggable(level)) {
            // Message and stack trace print on separate lines; when both are null, an empty line
            // is printed.
            Log.println(level.androidPriority, tag, listOfNotNull(msg, tr?.let { Log.getStackTraceString(it) }).joinToString("\n"))
        }
        channels.forEach { channel ->
            if (channel.isLogAccepted(level, tag, msg, tr)) {
                channel.log(level, tag, msg, tr, flowCreationStack, isReportContextNeeded, extras)
            }
        }
    }

    override fun attach(key: String, message: String?) {
        // A null message is stored as the text "null", and a repeated key overwrites the earlier
        // value.
        synchronized(attachments) { attachments[key] = message.toString() }
    }

    override fun attachObject(key: String, obj: Any?) {
        synchronized(attachments) { attachments[key] = obj.toString() }
    }

    override fun setRemoteCustomKey(key: String, value: String?) {
        remoteController?.setCustomKey(key, value)
    }

    override fun setRemoteUserId(userId: String?) {
        remoteController?.setUserId(userId)
    }

    override fun remoteLogAnswers(eventName: String, reason: String) {
        // Unlike the other remote calls, this goes through dispatch as an INFO message tagged with
        // the event name, so it reaches the channels rather than the controller.
        dispatch(LogLevel.INFO, eventName, reason, null, null, false)
    }

    override fun remoteLogNavigation(navigation: String) {
        remoteController?.trackNavigation(navigation)
    }

    override fun setXPs(keys: List<String>) {
        remoteController?.setXPs(keys)
    }

    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
        remoteController?.setFeatureOverrides(featureOverrides)
    }
}
