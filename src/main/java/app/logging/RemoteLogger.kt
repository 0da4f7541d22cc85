/*
 * Remote log channel that filters messages by a threshold read from settings and hands accepted
 * ones to an injected LogController. Koin resolves both dependencies on first use.
 */
package app.logging

import com.pelratra.android.preferences.SettingsReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoteLogger : LogChannel, KoinComponent {
    private val coreSettings: SettingsReader by inject()
    private val remoteLoggingController: LogController by inject()

    override fun isLogAccepted(level: LogLevel, tag: String, msg: String?, tr: Throwable?): Boolean {
        val threshold = coreSettings.remoteLoggingThreshold

        // With no threshold set, nothing is accepted; otherwise a level of priority 2 passes a
        // threshold of 3, while priority 4 does not.
        return if (threshold != null) {
            level.priority <= threshold.priority
        } else {
            false
        }
    }

    override fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            isReportContextNeeded: Boolean,
            extras: Map<String, String>
    ) {
        remoteLoggingController.log(level, tag, msg, tr, flowCreationStack, extras, isReportContextNeeded)
    }
}
