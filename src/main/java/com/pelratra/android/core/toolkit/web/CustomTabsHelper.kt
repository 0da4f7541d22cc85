package com.pelratra.android.core.toolkit.web

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the browser package that serves Custom Tabs and adds the keep-alive extra that binds
 * [KeepAliveService] to a launched tab.
 */
class CustomTabsHelper(private val context: Context) : CustomTabHelper {

    /**
     * The default browser's package when it supports Custom Tabs, else the first package that
     * does; null when none does.
     */
    override val packageNameToUse: String?
        get() {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            val packages = context.packageManager
                .queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
                .map { it.activityInfo.packageName }
                .distinct()
            return CustomTabsClient.getPackageName(context, packages)
        }

    override fun addKeepAliveExtra(intent: Intent) {
        val keepAliveIntent = Intent().setClassName(context.packageName, KeepAliveService::class.java.name)
        intent.putExtra(EXTRA_CUSTOM_TABS_KEEP_ALIVE, keepAliveIntent)
    }

    private companion object {
        private const val EXTRA_CUSTOM_TABS_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"
    }
}
