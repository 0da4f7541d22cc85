/*
 * Error callback that ignores the throwable itself and attaches the given JSON string, under the
 * key "json", to the next AppLog message.
 */
package com.pelratra.android.core.lannenex.service

import io.reactivex.rxjava3.functions.Consumer
import com.pelratra.android.core.util.AppLog

internal class AttachJsonOnError(private val json: String) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        AppLog.attachToNextMessage("json", json)
    }
}
