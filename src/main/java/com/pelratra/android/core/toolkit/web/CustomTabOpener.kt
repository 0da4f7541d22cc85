package com.pelratra.android.core.toolkit.web

import android.content.Context

/**
 * This is a helper class to manage the connection to the Custom Tabs Service.
 */
interface CustomTabOpener {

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
     * Opens a custom tab given a web [url] and [customTabConfig].
     * @param url Web url, it should not be null.
     * @param customTabConfig the given [CustomTabConfig], it should not be null.
     * @param fallback a callback to be used if Custom Tabs is not available.
     */
    fun openCustomTab(url: String, customTabConfig: CustomTabConfig, fallback: (() -> Unit)? = null)
}
