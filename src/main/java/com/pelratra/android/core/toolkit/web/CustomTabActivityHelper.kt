package com.pelratra.android.core.toolkit.web

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

/**
 * Keeps one Custom Tabs service connection and its session for the caller.
 */
interface CustomTabActivityHelper {

    /**
     * Null while no client is connected.
     */
    val session: CustomTabsSession?

    /**
     * Unbinds the Activity from the Custom Tabs Service.
     * @param context the Activity that is connected to the service.
     */
    fun unbindCustomTabsService(context: Context)

    /**
     * Binds the Activity to the Custom Tabs Service.
     * @param context the Activity to be bound to the service.
     */
    fun bindCustomTabsService(context: Context)

    /**
     * Opens the URL on a Custom Tab if possible. Otherwise invokes the fallback.
     *
     * @param context The host context.
     * @param customTabsIntent a CustomTabsIntent to be used if Custom Tabs is available.
     * @param uri the Uri to be opened.
     * @param fallback a callback to be used if Custom Tabs is not available.
     */
    fun launchCustomTab(
        context: Context,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: (() -> Unit)? = null
    )
}
