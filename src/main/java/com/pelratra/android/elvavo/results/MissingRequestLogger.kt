package com.pelratra.android.elvavo.results

import com.pelratra.android.core.util.AppLog

object MissingRequestLogger {

    /**
     * Helper to log a [IllegalStateException] to crashlytics.
     */
    @JvmStatic
    fun logMissingRequest() {
        // The exception is only created and reported, never thrown, so the caller continues.
        AppLog.crashlytics(IllegalStateException("Search request is unexpectedly null"))
    }
}
