/*
 * Sends app log events, custom keys, user id, feature overrides and experiment keys to Crashlytics
 * through the injected CrashlyticsLogger. Every call except initialize first checks the
 * isCrashlyticsEnabled setting and swallows any exception. initialize is the only place that
 * enables collection, and it checks isCrashlyticsAvailable instead. Long feature-override and XP
 * lists are split across numbered custom keys so that no value goes over TAG_CHARACTER_LIMIT
 * characters.
 */
package app.crashlytics

import android.content.Context
import app.logging.LogController
import app.logging.LogLevel
import com.pelratra.android.core.logging.LoggingReportContext
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class FirebaseCrashReporter(
    private val firebaseFacade: CrashlyticsLogger,
    private val coreSettings: SettingsReader
) : LogController, KoinComponent {

    /**
     * Read and written only inside initialize, under initializeMutex.
     */
    private var isInitialized = false

    override val name: String = "firebase"

    private val initializeMutex = Any()

    /**
     * Uses the default KoinComponent lookup unchanged.
     */
    override fun getKoin(): Koin = super.getKoin()

    /**
     * Call onto [CrashlyticsLogger] only when Crashlytics is enabled, ignoring any failure.
     */
    private fun doCrashlyticsSafe(what: () -> Unit) {
        if (coreSettings.isCrashlyticsEnabled) {
            try {
                what()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The flag is set before the try block, so if enabling collection throws, later calls do not
     * retry it.
     */
    override fun initialize(context: Context) = synchronized(initializeMutex) {
        if (!isInitialized) {
            isInitialized = true
            try {
                if (coreSettings.isCrashlyticsAvailable) {
                    firebaseFacade.setCrashlyticsCollectionEnabled(true)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun log(
        level: LogLevel,
        tag: String,
        msg: String?,
        tr: Throwable?,
        flowCreationStack: Array<StackTraceElement>?,
        extras: Map<String, String>,
        isReportContextNeeded: Boolean
    ) = doCrashlyticsSafe {
        // Each extra is logged as a "key, value" breadcrumb before the exception is recorded, so
        // the breadcrumbs come before it in the log.
        firebaseFacade.crashlyticsLog("navigation, Non-fatal reported. Level: $level")
        extras.forEach { (nav_key, nav_value) ->
           firebaseFacade.crashlyticsLog("$nav_key, $nav_value")
        }
        // A bare throwable is recorded directly only when no context is needed, no stack is given,
        // tr is non-null and msg is null. In every other case the throwable is wrapped. For
        // example, tr=null with msg="x" still records a wrapper with no cause.
        if (isReportContextNeeded || flowCreationStack != null || tr == null || msg != null) {
            // Gives "tag: msg", or just "tag" when msg is null or blank.
            val logMessage = "$tag" + (if (!msg.isNullOrBlank()) ": $msg" else "")

            val ctx = LoggingReportContext(logMessage) // used for the non-fatal logging context

            if (flowCreationStack != null)
                ctx.stackTrace = flowCreationStack  // set the stack trace to a supplied context stack

            // The real throwable becomes the cause, so the report shows both the wrapper's message
            // and stack and the original error.
            ctx.initCause(tr) // set the actual crashlytics logged error
            firebaseFacade.crashlyticsRecordException(ctx)
        } else {
            tr?.also { firebaseFacade.crashlyticsRecordException(it) }
        }
    }

    override fun setCustomKey(key: String, value: String?) = doCrashlyticsSafe {
        // Both key and value are cut to 1000 characters. A null or blank value is sent as "".
        firebaseFacade.setCrashlyticsCustomKey(key.take(TAG_KEY_LIMIT), if (!value.isNullOrBlank()) value.take(TAG_CHARACTER_LIMIT) else "")
    }

    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) = doCrashlyticsSafe {
        val msgs = featureOverrides.map { "${it.key}: '${it.value ?: "UNSET"}'" }
        // The left side equals the length of the comma-joined string: two 6-character entries give
        // 1 + 12 = 13. An empty map gives -1, so the key is set to "".
        if (msgs.size - 1 + msgs.sumBy { it.length } <= TAG_CHARACTER_LIMIT) {
            setSingleFeatureOverrides(msgs)
        } else {
            setSplitFeatureOverrides(msgs)
        }
    }

    private fun setSingleFeatureOverrides(entries: List<String>) {
        firebaseFacade.setCrashlyticsCustomKey(TAG_PREFIX_FEATURE, entries.joinToString(",").trim())
    }

    private fun setSplitFeatureOverrides(entries: List<String>) {
        // id numbers the keys after the first: "feature", then "feature.1", "feature.2", and so
        // on.
        var id = 0
        var buffer = ""
        var isFirst = true
        // Spread the entries over numbered keys so that each value stays
        // within [TAG_CHARACTER_LIMIT] characters
        entries.forEach {
            val key = TAG_PREFIX_FEATURE
            val currentLength = buffer.length
            // Checks whether adding this entry and its comma would pass the limit. For example,
            // with two 600-character entries, the second gives 600+600+1 > 1000, so "feature" gets
            // the first entry and the second starts a new buffer.
            if (currentLength + it.length + 1 > TAG_CHARACTER_LIMIT) {
                val keyWithId = if (id > 0) "$key$TAG_PREFIX_SEPARATOR$id" else key
                firebaseFacade.setCrashlyticsCustomKey(keyWithId, buffer)
                id++
                isFirst = true
                buffer = ""
            }
            if (isFirst) {
                isFirst = false
            } else {
                buffer = "$buffer,"
            }
            buffer = "$buffer$it"
        }
        // Writes whatever is left in the buffer under the last numbered key.
        if (buffer.isNotEmpty()) {
            val keyWithId = if (id > 0) "$TAG_PREFIX_FEATURE$TAG_PREFIX_SEPARATOR$id" else TAG_PREFIX_FEATURE
            firebaseFacade.setCrashlyticsCustomKey(keyWithId, buffer)
        }
    }

    override fun setUserId(userId: String?) = doCrashlyticsSafe {
        // A null user id is sent as an empty string.
        firebaseFacade.setCrashlyticsUserId(userId ?: "")
    }

    override fun setXPs(keys: List<String>) = doCrashlyticsSafe {
        // Uses the same size test and chunking as setFeatureOverrides, but with the "XP" prefix,
        // so the keys become "XP", "XP.1", and so on.
        if (keys.size - 1 + keys.sumBy { it.length } <= TAG_CHARACTER_LIMIT) {
            setSingleXps(keys)
        } else {
            setSplitXps(keys)
        }
    }

    private fun setSingleXps(keys: List<String>) {
        val s = keys.joinToString(",").trim()
        firebaseFacade.setCrashlyticsCustomKey(TAG_PREFIX_XP, s)
    }

    private fun setSplitXps(keys: List<String>) {
        var id = 0
        var buffer = ""
        var isFirst = true
        // Spread the keys over numbered keys so that each value stays
        // within [TAG_CHARACTER_LIMIT] characters
        keys.forEach {
            val key = TAG_PREFIX_XP
            val currentLength = buffer.length
            if (currentLength + it.length + 1 > TAG_CHARACTER_LIMIT) {
                val keyWithId = if (id > 0) "$key$TAG_PREFIX_SEPARATOR$id" else key
                firebaseFacade.setCrashlyticsCustomKey(keyWithId, buffer)
                id++
                isFirst = true
                buffer = ""
            }
            if (isFirst) {
                isFirst = false
            } else {
                buffer = "$buffer,"
            }
            buffer = "$buffer$it"
        }
        if (buffer.isNotEmpty()) {
            val keyWithId = if (id > 0) "$TAG_PREFIX_XP$TAG_PREFIX_SEPARATOR$id" else TAG_PREFIX_XP
            firebaseFacade.setCrashlyticsCustomKey(keyWithId, buffer)
        }
    }

    override fun trackNavigation(navigation: String) = doCrashlyticsSafe {
        firebaseFacade.crashlyticsLog("navigation, $navigation")
    }

    companion object {
        const val TAG_CHARACTER_LIMIT = 1000
        const val TAG_KEY_LIMIT = 1000
        const val TAG_PREFIX_FEATURE = "feature"
        const val TAG_PREFIX_XP = "XP"
        const val TAG_PREFIX_SEPARATOR = '.'
    }
}
