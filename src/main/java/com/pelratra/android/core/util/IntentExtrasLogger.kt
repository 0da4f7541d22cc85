package com.pelratra.android.core.util

import android.content.Intent

object IntentExtrasLogger {
    /**
     * Sets each extra of the intent as a custom key on the remote log service, named after the tag.
     */
    @JvmStatic
    fun dumpIntentExtrasToFabric(intent: Intent?, tag: String) {
        val extras = intent?.extras
        if (extras == null) {
            AppLog.setRemoteCustomKey("$tag.extras", null)
            return
        }
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            AppLog.setRemoteCustomKey("$tag.$key", extras.get(key)?.toString())
        }
    }
}
