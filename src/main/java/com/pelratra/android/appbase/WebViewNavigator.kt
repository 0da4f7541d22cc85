package com.pelratra.android.appbase

import android.content.Context

/**
 * A navigator for opening the Android WebView.
 */
interface WebViewNavigator {

    /**
     * Navigate to a generic link in a WebView
     *
     * @param context the context to start the activity with
     * @param title the page title to display by default
     * @param url the URL to load
     * @param showMenu true to show the menu
     */
    fun openWebView(context: Context, title: String?, url: String, showMenu: Boolean)
}
