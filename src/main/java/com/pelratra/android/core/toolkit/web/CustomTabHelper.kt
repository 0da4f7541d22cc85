/*
 * Supplies the custom tabs package, or null when none, and adds a keep-alive extra to intents.
 */
package com.pelratra.android.core.toolkit.web

import android.content.Intent

interface CustomTabHelper {
    val packageNameToUse: String?

    fun addKeepAliveExtra(intent: Intent)
}
