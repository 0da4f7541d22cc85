/*
 * Keeps one connection to the Custom Tabs service of the package given by CustomTabHelper, and
 * caches the connected client and a session made from it. bindCustomTabsService creates the
 * connection. When the service connects, the client is stored and warmed up, and the session
 * getter is read so a session exists before any launch. launchCustomTab pins the intent to that
 * same package and runs the fallback when there is no package or no activity handles it. Unbinding
 * clears all three fields so a later bind starts fresh. The class itself is the callback handed to
 * newSession.
 */
package com.pelratra.android.core.toolkit.web

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.DeadObjectException
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.pelratra.android.core.util.AppLog

/**
 * This is a helper class to manage the connection to the Custom Tabs Service.
 */
internal class CustomTabActivityHelperImpl(
    private val customTabsHelper: CustomTabHelper
) : CustomTabsCallback(), CustomTabActivityHelper {

    /**
     * Non-null only between the service connecting and a disconnect or unbind.
     */
    private var mClient: CustomTabsClient? = null

    private var mCustomTabsSession: CustomTabsSession? = null

    /**
     * Non-null from bind until unbind or a failed bind; it blocks a second bind even before the
     * service has connected.
     */
    private var mConnection: CustomTabsServiceConnection? = null

    override fun bindCustomTabsService(context: Context) {
        // Already bound or binding, so binding again is skipped.
        if (mConnection != null) {
            return
        }
        // With no package to bind to, nothing happens and mConnection stays null.
        val packageName = customTabsHelper.packageNameToUse ?: return
        mConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                mClient = client

                try {
                    // Warmup failures are only logged, so the session below is still created.
                    client.warmup(0L)
                } catch (e: IllegalStateException) {
                    AppLog.warn(TAG, "Error warming up custom tabs client", e)
                } catch (e: SecurityException) {
                    AppLog.warn(TAG, "Security exception error warming up custom tabs client", e)
                }

                try {
                    // Reading the getter creates and caches a session from the new client; the
                    // returned value is discarded.
                    session
                } catch (e: IllegalStateException) {
                    AppLog.warn(TAG, "Error warming up custom tabs client", e)
                } catch (e: SecurityException) {
                    AppLog.warn(TAG, "Security exception error warming up custom tabs client", e)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // The cached session belongs to this client, so it is dropped with it.
                mClient = null
                mCustomTabsSession = null
            }
        }.also {
            try {
                // A dead service is ignored. The connection is cleared, so a later bind tries again.
                CustomTabsClient.bindCustomTabsService(context, packageName, it)
            } catch (e: DeadObjectException) {
                AppLog.debug(TAG, "Ignoring dead object exception", e)
                mConnection = null
            }
        }
    }

    /**
     * Returns the cached session, creating one with this object as callback on the first read
     * after connecting, and always null without a client. newSession may return null, in which
     * case a later read tries again.
     */
    override val session: CustomTabsSession?
        get() {
            val client = mClient
            if (client == null) {
                mCustomTabsSession = null
            } else if (mCustomTabsSession == null) {
                mCustomTabsSession = client.newSession(this)
            }
            return mCustomTabsSession
        }

    override fun launchCustomTab(
        context: Context,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: (() -> Unit)?
    ) {
        val packageName = customTabsHelper.packageNameToUse
        if (packageName == null) {
            fallback?.invoke()
            return
        }
        // The caller's intent is changed in place: it keeps the extra and the package after this
        // call.
        customTabsHelper.addKeepAliveExtra(customTabsIntent.intent)
        // Targets the same package the service was bound to, rather than letting the system pick a
        // handler.
        customTabsIntent.intent.setPackage(packageName)
        try {
            // If that package has no activity for the intent, the error is logged and the fallback
            // runs, if one was given.
            customTabsIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            AppLog.error(TAG, "Custom tabs intent could not be handled", e)
            fallback?.invoke()
        }
    }

    override fun unbindCustomTabsService(context: Context) {
        val connection = mConnection ?: return
        try {
            // Unbinding a connection the context does not hold throws; it is logged and the state
            // below is still cleared.
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            AppLog.error(TAG, "Error unbinding custom tab service", e)
        }
        mConnection = null
        mClient = null
        mCustomTabsSession = null
    }

    companion object {
        private const val TAG = "CCT"
    }
}
