/*
 * Reports logs to Sentry and keeps context that is merged into every outgoing event. log() sends
 * each call to logWithThrowable or logWithoutThrowable, which build breadcrumbs and pass them to
 * sentryFacade.captureEvent. Tags, experiment keys and the user ID are stored as JSON or strings
 * in sharedPreferences, while navigation breadcrumbs live only in memory. When Sentry is about to
 * send an event it calls beforeSendEvent, which tags the error layer and runs applyStoredData to
 * attach the stored tags and breadcrumbs. initialize() must run first so that these callbacks are
 * registered with the SDK.
 */
package com.pelratra.android.core.logging.sentry

import app.logging.LogController
import app.logging.LogLevel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelratra.android.core.logging.LoggingReportContext
import com.pelratra.android.preferences.SettingsReader
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.TypeCheckHint
import io.sentry.UncaughtExceptionHandlerIntegration.UncaughtExceptionHint
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.hints.AbnormalExit
import io.sentry.protocol.SentryTransaction
import android.content.Context
import android.content.SharedPreferences
import resources.R
import java.io.PrintWriter
import java.io.StringWriter
import java.util.LinkedList

/**
 * Sentry implementation of [LogController].
 * Persists data meant to be injected to any report upon capture.
 */
internal class SentryLogger(
    private val coreSettings: SettingsReader,
    private val sentryFacade: SentryReporter,
    private val sharedPreferences: SharedPreferences
) : LogController {
    companion object {
        private const val BREADCRUMB_CATEGORY_NAVIGATION = "navigation"
        private const val BREADCRUMB_CATEGORY_REPORTING_CONTEXT = "reporting.context"
        private const val BREADCRUMB_DEFAULT_MESSAGE = "NO MESSAGE"
        private const val COLLECTION_CONTEXT_KEY_XPS = "experiments"
        private const val EMPTY_FEATURE_OVERRIDE = "UNSET"
        /**
         * Used as both the SDK's offline cache limit and its send queue limit.
         */
        private const val MAX_PARALLEL_REQUESTS = 200
        private const val SENTRY_SCOPE_COLLECTION_CONTEXTS_KEY = "sentryScopeCollectionContexts"
        private const val SENTRY_SCOPE_TAGS_KEY = "sentryScopeTags"
        private const val SENTRY_USER_ID_KEY = "sentryUserId"
        const val SHARED_PREFS_NAME = "sentryPersistentData"
        /**
         * Applied only in setFeatureOverrides, where it truncates tag values.
         */
        const val TAG_CHARACTER_LIMIT = 200
        private const val TAG_ERROR_LAYER = "layer"
        private const val TAG_ERROR_LAYER_ANR = "ANR"
        private const val TAG_ERROR_LAYER_FATAL = "fatal"
        private const val TAG_ERROR_LAYER_NON_FATAL = "non-fatal"
        /**
         * Truncates the whole key including the "FO." prefix, so only 29 characters of a feature
         * name remain.
         */
        const val TAG_KEY_LIMIT = 32
        private const val TAG_PREFIX_FEATURE_OVERRIDE = "FO."
    }

    /**
     * Guarded by initializeMutex and set before SentryAndroid.init is called, so later initialize
     * calls skip the SDK setup entirely.
     */
    private var isInitialized = false
    private val initializeMutex = Object()
    override val name = "sentry"

    /**
     * Held in memory only, so it starts empty in each process. Every access is synchronized on the
     * list itself.
     */
    private val navigationCache: MutableList<Breadcrumb> = LinkedList()

    /**
     * Builds the final breadcrumb order: cached navigation first, then one breadcrumb per stored
     * collection context, then the event's own breadcrumbs. Stored tags are set on the event and
     * overwrite any tag with the same key.
     */
    private fun applyStoredData(sentryEvent: SentryEvent) {
        val tags = readTags()
        for ((key, value) in tags) {
            sentryEvent.setTag(key, value)
        }

        val breadcrumbs: MutableList<Breadcrumb> = LinkedList()
        // The cache is copied under the lock so that trackNavigation on another thread cannot
        // change it during iteration.
        synchronized(navigationCache) {
            for (it in navigationCache) {
                breadcrumbs.add(it)
            }
        }

        val collectionContexts = readCollectionContexts()
        for ((key, value) in collectionContexts) {
            breadcrumbs.add(Breadcrumb().apply {
                level = SentryLevel.DEBUG
                category = key
                // For example, experiments ["a", "b"] become a DEBUG breadcrumb in category
                // "experiments" with the message "a\nb".
                message = value.joinToString("\n")
            })
        }

        breadcrumbs.addAll(sentryEvent.breadcrumbs ?: emptyList())
        sentryEvent.breadcrumbs = breadcrumbs
    }

    private fun generateBreadcrumbForMessage(tag: String, msg: String?): Breadcrumb {
        return Breadcrumb().apply {
            level = SentryLevel.INFO
            category = tag
            message = msg ?: BREADCRUMB_DEFAULT_MESSAGE
        }
    }

    /**
     * Sends tr with breadcrumbs in this order: the tag and message, one per extra, and optionally
     * a stack-trace breadcrumb.
     */
    private fun logWithThrowable(
        level: LogLevel,
        tag: String,
        msg: String?,
        tr: Throwable,
        flowCreationStack: Array<StackTraceElement>?,
        extras: Map<String, String>,
        isReportContextNeeded: Boolean
    ) {
        val breadcrumbs = mutableListOf(generateBreadcrumbForMessage(tag, msg))
        breadcrumbs.addAll(extras.toBreadcrumbs())
        // A non-empty flowCreationStack wins and is copied into a new context. Otherwise, a
        // context with no stack set here is made only when isReportContextNeeded is true, and the
        // remaining case adds no extra breadcrumb.
        val reportContext = when {
            flowCreationStack.isNullOrEmpty().not() -> {
                LoggingReportContext().apply {
                    stackTrace = flowCreationStack
                }
            }
            isReportContextNeeded -> {
                LoggingReportContext()
            }
            else -> null
        }?.toBreadcrumb()

        reportContext?.also(breadcrumbs::add)
        sentryFacade.captureEvent(tr, level, breadcrumbs)
    }

    private fun logWithoutThrowable(
        level: LogLevel,
        tag: String,
        msg: String?,
        flowCreationStack: Array<out StackTraceElement>?,
        extras: Map<String, String?>
    ) {
        // Stands in for the missing throwable, so Sentry still receives an exception. For example,
        // tag "Auth" and msg "timeout" give "Auth: timeout", while a null or blank msg leaves only
        // "Auth". No message breadcrumb is added, and isReportContextNeeded is not used on this
        // path.
        val exceptionSimulation = LoggingReportContext(if (msg.isNullOrBlank()) tag else "$tag: $msg").apply {
            if (flowCreationStack.isNullOrEmpty().not()) {
                stackTrace = flowCreationStack
            }
        }
        sentryFacade.captureEvent(exceptionSimulation, level, extras.toBreadcrumbs())
    }

    /**
     * Overwrites or removes values in given editor.
     * NOTE: Calling [commit] or [apply] on [editor] instance is needed to make changes persistent.
     */
    private fun putTags(editor: SharedPreferences.Editor, tags: Map<String, String>): SharedPreferences.Editor {
        // An empty map removes the preference instead of storing "{}", so readTags later falls
        // back to an empty map.
        if (tags.isEmpty()) {
            editor.remove(SENTRY_SCOPE_TAGS_KEY)
        } else {
            editor.putString(SENTRY_SCOPE_TAGS_KEY, Gson().toJson(tags))
        }
        return editor
    }

    /**
     * Returns a mutable copy so callers can edit it and write it back. A missing preference gives
     * an empty map.
     */
    private fun readCollectionContexts(): MutableMap<String, List<String>> {
        val json = sharedPreferences.getString(SENTRY_SCOPE_COLLECTION_CONTEXTS_KEY, null)
        val type = CollectionContextsTypeToken().type
        val fromJson: Map<String, List<String>>? = if (json != null) Gson().fromJson(json, type) else null
        return (fromJson ?: emptyMap()).toMutableMap()
    }

    private fun readTags(): MutableMap<String, String> {
        val json = sharedPreferences.getString(SENTRY_SCOPE_TAGS_KEY, null)
        val type = TagsTypeToken().type
        val fromJson: Map<String, String>? = if (json != null) Gson().fromJson(json, type) else null
        return (fromJson ?: emptyMap()).toMutableMap()
    }

    /**
     * Dumps stack trace to a warning [Breadcrumb].
     * @return [Breadcrumb] if context not null, null otherwise.
     */
    private fun LoggingReportContext?.toBreadcrumb(): Breadcrumb? {
        return this?.let {
            StringWriter().apply { printStackTrace(PrintWriter(this)) }
                .let {
                    Breadcrumb().apply {
                        level = SentryLevel.WARNING
                        category = BREADCRUMB_CATEGORY_REPORTING_CONTEXT
                        message = it.toString()
                    }
                }
        }
    }

    /**
     * Each entry becomes one DEBUG breadcrumb, with the key as category and the value as message,
     * in the map's iteration order.
     */
    private fun Map<String, String?>.toBreadcrumbs(): List<Breadcrumb> {
        return map {
            Breadcrumb().apply {
                level = SentryLevel.DEBUG
                category = it.key
                message = it.value
            }
        }
    }

    /**
     * Runs for every event the SDK sends, including crashes it captures itself. Returning null
     * drops the event when remote logging is disabled. Otherwise the hint picks the layer tag:
     * uncaught exceptions are "fatal", abnormal exits are "ANR" and everything else is
     * "non-fatal".
     */
    internal fun beforeSendEvent(event: SentryEvent, hint: Hint): SentryEvent? = when {
        coreSettings.isSentryRemoteLoggingEnabled -> {
            event.apply {
                val layer = when (hint[TypeCheckHint.SENTRY_TYPE_CHECK_HINT]) {
                    is UncaughtExceptionHint -> TAG_ERROR_LAYER_FATAL
                    is AbnormalExit -> TAG_ERROR_LAYER_ANR
                    else -> TAG_ERROR_LAYER_NON_FATAL
                }

                setTag(TAG_ERROR_LAYER, layer)
            }.apply(::applyStoredData)
        }
        else -> null
    }

    /**
     * Transactions are dropped unless performance reporting is enabled.
     */
    internal fun beforeSendTransaction(transaction: SentryTransaction): SentryTransaction? = transaction.takeIf {
        coreSettings.isSentryPerfEnabled
    }

    override fun initialize(context: Context) {
        synchronized(initializeMutex) {
            if (!isInitialized) {
                isInitialized = true
                SentryAndroid.init(context) { sentryOptions: SentryAndroidOptions ->
                    with(sentryOptions) {
                        dsn = context.getString(R.string.sentry_dsn)
                        // For example, version "1.2/beta" is reported as release "1.2_beta".
                        release = coreSettings.versionName.replace("/", "_")
                        environment = coreSettings.flavor
                        // These callbacks route every event and transaction through the filters
                        // above.
                        beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                            beforeSendEvent(event, hint)
                        }
                        beforeSendTransaction = SentryOptions.BeforeSendTransactionCallback { transaction, _ ->
                            beforeSendTransaction(transaction)
                        }
                        maxCacheItems = MAX_PARALLEL_REQUESTS
                        maxQueueSize = MAX_PARALLEL_REQUESTS
                        isAnrEnabled = true
                        proguardUuid = coreSettings.sentryUuid
                        isEnableUncaughtExceptionHandler = true
                        isAttachAnrThreadDump = true
                        // The debug setting switches all automatic breadcrumb sources and SDK
                        // debug output together.
                        isEnableUserInteractionBreadcrumbs = coreSettings.isSentryDebug
                        isEnableActivityLifecycleBreadcrumbs = coreSettings.isSentryDebug
                        isEnableNetworkEventBreadcrumbs = coreSettings.isSentryDebug
                        isEnableAppLifecycleBreadcrumbs = coreSettings.isSentryDebug
                        isEnableAppComponentBreadcrumbs = coreSettings.isSentryDebug
                        isDebug = coreSettings.isSentryDebug
                        // Automatic activity tracing is off. A sample rate of 1.0 keeps every
                        // transaction that is started, and beforeSendTransaction then filters it.
                        isEnableAutoActivityLifecycleTracing = false
                        isEnableActivityLifecycleTracingAutoFinish = false
                        tracesSampleRate = 1.0
                    }
                }
                // Restore the user ID persisted by setUserId, if any
                sharedPreferences.getString(SENTRY_USER_ID_KEY, null)?.let(sentryFacade::setUserId)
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
    ) {
        // Exceptions from building or capturing the event are swallowed, so a failed report does
        // not propagate to the caller.
        try {
            if (tr == null) {
                logWithoutThrowable(level, tag, msg, flowCreationStack, extras)
            } else {
                logWithThrowable(level, tag, msg, tr, flowCreationStack, extras, isReportContextNeeded)
            }
        } catch (sentryException: Exception) {
        }
    }

    /**
     * Reads, edits and writes back the whole tag map. A null or blank value deletes the key, and
     * apply() persists the change asynchronously.
     */
    override fun setCustomKey(key: String, value: String?) {
        readTags().apply {
            if (value.isNullOrBlank()) {
                remove(key)
            } else {
                put(key, value)
            }
        }.let {
            sharedPreferences.edit().let { editor ->
                putTags(editor, it)
            }.apply()
        }
    }

    /**
     * Replaces the previous set of override tags with the new one. For example, {darkMode: true}
     * stores "FO.darkMode" = "true", and a blank value is stored as "UNSET".
     */
    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
        readTags().apply {
            // filter builds a separate key list first, so removing entries does not change the map
            // while its keys are iterated.
            keys.filter {
                it.startsWith(TAG_PREFIX_FEATURE_OVERRIDE)
            }.takeIf(List<String>::isNotEmpty)?.forEach(this::remove)

            // The key is truncated after the prefix is added, and the value is truncated after
            // blank values are replaced by "UNSET".
            featureOverrides.map {
                "$TAG_PREFIX_FEATURE_OVERRIDE${it.key}"
                    .take(TAG_KEY_LIMIT) to (it
                    .value
                    ?.toString()
                    ?.takeIf(String::isNotBlank) ?: EMPTY_FEATURE_OVERRIDE)
                    .take(TAG_CHARACTER_LIMIT)
            }.forEach {
                put(it.first, it.second)
            }
        }.let {
            sharedPreferences.edit().let { editor ->
                putTags(editor, it)
            }.apply()
        }
    }

    /**
     * The ID is persisted before the facade is called so that initialize can restore it in a later
     * process. A null ID removes the stored value.
     */
    override fun setUserId(userId: String?) {
        sharedPreferences
            .edit()
            .putString(SENTRY_USER_ID_KEY, userId)
            .apply()
        // A failing facade call is ignored because the ID is already saved.
        try {
            sentryFacade.setUserId(userId)
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the experiment keys as a collection context, and applyStoredData turns them into one
     * breadcrumb per event. An empty list removes the entry, and the preference itself is removed
     * once no contexts remain.
     */
    override fun setXPs(keys: List<String>) {
        val editor = sharedPreferences.edit()

        val cache = readCollectionContexts()
        if (keys.isEmpty()) {
            cache.remove(COLLECTION_CONTEXT_KEY_XPS)
        } else {
            cache[COLLECTION_CONTEXT_KEY_XPS] = keys
        }

        if (cache.isEmpty()) {
            editor.remove(SENTRY_SCOPE_COLLECTION_CONTEXTS_KEY)
        } else {
            editor.putString(SENTRY_SCOPE_COLLECTION_CONTEXTS_KEY, Gson().toJson(cache))
        }

        editor.apply()
    }

    /**
     * Each navigation is kept in the cache and attached to every later event.
     */
    override fun trackNavigation(navigation: String) {
        val breadcrumb = Breadcrumb().apply {
            level = SentryLevel.INFO
            category = BREADCRUMB_CATEGORY_NAVIGATION
            message = navigation
        }
        synchronized(navigationCache) {
            navigationCache.add(breadcrumb)
        }
    }

    /**
     * Subclasses that keep the generic map types at runtime so Gson can rebuild typed maps from
     * JSON.
     */
    class CollectionContextsTypeToken : TypeToken<Map<String, List<String>>>()
    class TagsTypeToken : TypeToken<Map<String, String>>()
}
