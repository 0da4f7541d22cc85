package com.pelratra.android.core.util

import app.logging.LogLevel

/**
 * Static entry point for logging. Every call forwards to the current LogBackend, which is
 * KayakLogFacade until setInstance replaces it.
 */
object AppLog {
    private var instance: LogBackend = KayakLogFacade

    /**
     * Sends a log message with DEBUG level.
     */
    @JvmStatic
    fun debug(
        tag: String? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) = log(LogLevel.DEBUG, tag, message, throwable)

    /**
     * Sends a log message with ERROR level.
     */
    @JvmStatic
    fun error(
        tag: String? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) = log(LogLevel.ERROR, tag, message, throwable)

    /**
     * Sends a log message with INFO level.
     */
    @JvmStatic
    fun info(
        tag: String? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) = log(LogLevel.INFO, tag, message, throwable)

    /**
     * Sends a log message with WARN level.
     */
    @JvmStatic
    fun warn(
        tag: String? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) = log(LogLevel.WARN, tag, message, throwable)

    /**
     * A null tag becomes DEFAULT_LOG_TAG, and the message is trimmed, with null sent as an empty
     * string. Report context is never requested here; only crashlytics asks for it.
     */
    private fun log(
        level: LogLevel,
        tag: String?,
        msg: String?,
        tr: Throwable?,
    ) {
        instance.log(
            level = level,
            tag = tag ?: DEFAULT_LOG_TAG,
            msg = msg?.trim() ?: "",
            tr = tr,
            isReportContextNeeded = false,
        )
    }

    /**
     * Attaches a key and message to the next logged message.
     */
    @JvmStatic
    fun attachToNextMessage(key: String, message: String? = null) {
        instance.attach(key, message)
    }

    /**
     * Attaches a key and object to the next logged message.
     */
    @JvmStatic
    fun attachObjectToNextMessage(key: String, obj: Any? = null) {
        instance.attachObject(key, obj)
    }

    /**
     * Sets a custom key with value on the remote log service.
     */
    @JvmStatic
    fun setRemoteCustomKey(key: String, value: String? = null) {
        instance.setRemoteCustomKey(key, value)
    }

    /**
     * Sets the user id on the remote log service.
     *
     * @param userId
     */
    @JvmStatic
    fun setRemoteUserId(userId: String? = null) {
        instance.setRemoteUserId(userId)
    }

    /**
     * Logs the exception with ERROR level, asking for the report context.
     *
     * @param exception
     */
    @JvmStatic
    fun crashlytics(exception: Throwable?) {
        // Unlike the level methods, this sends a null message, and the tag is always
        // DEFAULT_LOG_TAG.
        instance.log(
            level = LogLevel.ERROR,
            tag = DEFAULT_LOG_TAG,
            msg = null,
            tr = exception,
            isReportContextNeeded = true,
        )
    }

    /**
     * Logs the exception with ERROR level, without the report context.
     */
    @JvmStatic
    fun crashlyticsNoContext(exception: Throwable?) {
        instance.log(
            level = LogLevel.ERROR,
            tag = DEFAULT_LOG_TAG,
            msg = null,
            tr = exception,
            isReportContextNeeded = false,
        )
    }

    /**
     * Logs a remote event with its reason.
     */
    @JvmStatic
    fun crashlyticsLogAnswers(eventName: String, reason: String) {
        instance.remoteLogAnswers(eventName, reason)
    }

    /**
     * Logs a navigation event to the remote log service.
     *
     * @param navigation
     */
    @JvmStatic
    fun remoteLogNavigation(navigation: String) {
        instance.remoteLogNavigation(navigation)
    }

    @JvmStatic
    fun setInstance(instance: LogBackend) {
        // Every later AppLog call goes to the new backend. Keys, user id or attachments already
        // given to the previous backend are not passed on.
        this.instance = instance
    }

    @JvmStatic
    fun setXPs(keys: List<String>) {
        instance.setXPs(keys)
    }

    @JvmStatic
    fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
        instance.setFeatureOverrides(featureOverrides)
    }

    /**
     * Sends both the throwable and the stack captured where the flow was created.
     */
    @JvmStatic
    fun rxUtilsLogException(t: Throwable, flowCreationStack: Array<StackTraceElement>) {
        instance.logRx(t, flowCreationStack)
    }

    /**
     * Also used as the default tag in LogBackend.log.
     */
    const val DEFAULT_LOG_TAG = "APP"
}
