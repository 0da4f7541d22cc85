/*
 * Placeholder backend in which each reporting and remote-key call throws IllegalStateException
 * through fail(), so logging before a real backend is in place fails at once. setFeatureOverrides
 * and setXPs return normally and ignore their input.
 */
package com.pelratra.android.core.util

import app.logging.LogLevel

internal class UninitializedKayakLog : LogBackend {

    /**
     * Returning Nothing lets each override declare Nothing as its return type.
     */
    private fun fail(): Nothing {
        throw IllegalStateException("Please set a real instance of KayakLog")
    }

    override fun attach(key: String, message: String?): Nothing {
        fail()
    }

    override fun attachObject(key: String, obj: Any?): Nothing {
        fail()
    }

    override fun log(level: LogLevel, tag: String, msg: String?, tr: Throwable?, isReportContextNeeded: Boolean): Nothing {
        fail()
    }

    override fun logRx(tr: Throwable, flowCreationStack: Array<StackTraceElement>): Nothing {
        fail()
    }

    override fun remoteLogAnswers(eventName: String, reason: String): Nothing {
        fail()
    }

    override fun remoteLogNavigation(navigation: String): Nothing {
        fail()
    }

    /**
     * Unlike the reporting calls, this one returns normally and drops the map.
     */
    override fun setFeatureOverrides(featureOverrides: Map<String, Any>) {
    }

    override fun setRemoteCustomKey(key: String, value: String?): Nothing {
        fail()
    }

    override fun setRemoteUserId(userId: String?): Nothing {
        fail()
    }

    override fun setXPs(keys: List<String>) {
    }
}
