package com.pelratra.android.appbase

import android.content.Context

/**
 * An interface for navigating to a URL in a browser session.
 */
interface SessionBrowserNavigator {

    /**
     * Navigates to external [url] in a browser session.
     *
     * @param context the context to use
     * @param url the URL to load
     */
    fun openSessionBrowser(context: Context, url: String)
}
