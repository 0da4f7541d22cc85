/*
 * Defines the backend that AppLog forwards its calls to; setInstance can replace it.
 */
package com.pelratra.android.core.util

import app.logging.LogLevel

interface LogBackend {
    /**
     * These defaults only matter to direct callers, since every AppLog call passes all five
     * arguments.
     */
    fun log(
        level: LogLevel = LogLevel.DEBUG,
        tag: String = AppLog.DEFAULT_LOG_TAG,
        msg: String? = null,
        tr: Throwable? = null,
        isReportContextNeeded: Boolean = false,
    )
    fun logRx(tr: Throwable, flowCreationStack: Array<StackTraceElement>)
    fun attach(key: String, message: String?)
    fun attachObject(key: String, obj: Any?)
    fun setRemoteCustomKey(key: String, value: String?)
    fun setRemoteUserId(userId: String?)
    fun remoteLogAnswers(eventName: String, reason: String)
    fun remoteLogNavigation(navigation: String)
    fun setXPs(keys: List<String>)
    fun setFeatureOverrides(featureOverrides: Map<String, Any>)
}
