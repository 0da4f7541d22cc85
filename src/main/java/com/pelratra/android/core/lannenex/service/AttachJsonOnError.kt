package com.pelratra.android.core.lannenex.service

import bg.g_2
import com.pelratra.android.core.util.AppLog

/**
 * Only attaches the JSON to the next log message; the error itself is not logged here.
 */
internal class AttachJsonOnError(private val json: String) : g_2<Throwable> {

    override fun accept(it: Throwable) {
        AppLog.attachToNextMessage("json", json)
    }
}
