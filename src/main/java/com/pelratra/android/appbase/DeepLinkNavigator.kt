/*
 * This contract turns a deep-link Uri and optional extras into a task stack, which may be null. It
 * also checks whether a built stack suits web views.
 */
package com.pelratra.android.appbase

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder

interface DeepLinkNavigator {
    fun buildIntent(
        context: Context,
        data: Uri,
        extras: Bundle?,
        forWebView: Boolean,
        isLoggingEnabled: Boolean,
        hosts: Set<String>? = null,
        isResolvedUri: Boolean = false
    ): TaskStackBuilder?

    fun isStackValidForWebViews(stackBuilder: TaskStackBuilder): Boolean
}
