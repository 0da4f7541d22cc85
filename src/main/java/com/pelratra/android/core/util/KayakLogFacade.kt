/*
 * Passes every logging and remote-reporting call to a single backend. When the isUnitTest system
 * property is "true" that backend prints to the console; otherwise it is a placeholder that throws
 * on most calls. The choice is made once, when this object is first initialized.
 */
package com.pelratra.android.core.util

import app.logging.LogLevel

object KayakLogFacade : LogBackend {

    /**
     * StubLogFactory's getter builds a new backend on each read, so this value is fixed by the
     * property as it stands when the object initializes.
     */
    private val delegate: LogBackend = StubLogFactory.stubLogInstance

    override fun attach(key: String, message: String?) = delegate.attach(key, message)

    override fun attachObject(key: String, obj: Any?) = delegate.attachObject(key, obj)

    override fun log(level: LogLevel, tag: String, msg: String?, tr: Throwable?, isReportContextNeeded: Boolean) =
        delegate.log(level, tag, msg, tr, isReportContextNeeded)

    override fun logRx(tr: Throwable, flowCreationStack: Array<StackTraceElement>) =
        delegate.logRx(tr, flowCreationStack)

    override fun remoteLogAnswers(eventName: String, reason: String) =
        delegate.remoteLogAnswers(eventName, reason)

    override fun remoteLogNavigation(navigation: String) =
        delegate.remoteLogNavigation(navigation)

    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) =
        delegate.setFeatureOverrides(featureOverrides)

    override fun setRemoteCustomKey(key: String, value: String?) =
        delegate.setRemoteCustomKey(key, value)

    override fun setRemoteUserId(userId: String?) =
        delegate.setRemoteUserId(userId)

    override fun setXPs(keys: List<String>) =
        delegate.setXPs(keys)
}
