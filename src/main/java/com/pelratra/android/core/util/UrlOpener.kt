package com.pelratra.android.core.util

import android.content.Context

/**
 * Opens a URL.
 */
interface UrlOpener {
    /**
     * @param context the current context
     * @param url the url to open
     */
    fun openUrl(context: Context, url: String)
}
