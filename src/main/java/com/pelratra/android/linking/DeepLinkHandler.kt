/*
 * Base class for deep-link handlers that resolve a URL carried inside a link into a stack of
 * activity intents. constructIntentWithUrl maps that URL to a server address and asks
 * DeepLinkNavigator for a back stack, falling back to a web view above the main activity. When the
 * stack has intents, it fires a tracking request and, if a subclass supplies an xp value through
 * getHermesXP, updates the session in the background. Dependencies are injected lazily through
 * Koin.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pelratra.android.R
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.web.WebViewActivity
import schedulers.SchedulersProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

abstract class DeepLinkHandler(context: Context) : DeepLinkHandler2(context), KoinComponent {
    private val sessionManager: SessionManager3 by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val okHttpClientProvider: OkHttpClientProvider by inject()
    private val deepLinkManager: DeepLinkNavigator by inject()
    /**
     * Builds the fallback stack: the main activity at the bottom and a web view of the untouched
     * original link on top.
     */
    private fun getWebViewTaskStackBuilder(originalUri: Uri): TaskStackBuilder {
        val applicationContext = applicationContext
        val brandName = applicationContext.getString(R.string.BRAND_NAME)
        val serverUrl = originalUri.toString()
        val webViewIntent = WebViewActivity.getIntent(applicationContext, brandName, serverUrl, false)
        val mainActivityIntent = Intent(applicationContext, FrontDoorHelper.getMainActivityClass())
        val stackBuilder = TaskStackBuilder.create(applicationContext)
        stackBuilder.addNextIntent(mainActivityIntent)
        stackBuilder.addNextIntent(webViewIntent)
        return stackBuilder
    }

    private fun trackDeeplinkClicked(url: String, tag: String) {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // The call uses a client built with isRedirectsFollowed = false. Failures only go to crash
        // logging, so tracking never blocks or cancels navigation.
        FirebasePerfOkHttpClient.enqueue(okHttpClientProvider.provideOkHttpClient(isRedirectsFollowed = false).newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppLog.crashlytics(e)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // use closes the response after logging it, which releases the OkHttp connection.
                response.use { AppLog.debug(tag, it.toString(), null) }
            }
        })
    }

    /**
     * Returns null when url is null or the chosen stack is empty. Tracking and the xp update run
     * only on the path that returns intents.
     */
    protected fun constructIntentWithUrl(originalUri: Uri, url: String?, tag: String): Array<Intent>? {
        if (url != null) {
            val appLinkUri = Uri.parse(applicationSettings.getServerUrl(url))
            val applicationContext = applicationContext
            var stackBuilder: TaskStackBuilder? =
                deepLinkManager.buildIntent(applicationContext, appLinkUri, null, false, false, isResolvedUri = true)

            // If the navigator gives no stack, the original URI is shown in a web view instead.
            if (stackBuilder == null) {
                stackBuilder = getWebViewTaskStackBuilder(originalUri)
            }
            if (stackBuilder.intentCount > 0) {
                // The tracked URL keeps the original path and query and only swaps the authority
                // for the configured one. For example, /h/abc?xp=1 on any host becomes /h/abc?xp=1
                // on the app authority.
                val trackedUrl = originalUri.buildUpon().encodedAuthority(applicationSettings.authority).toString()
                trackDeeplinkClicked(trackedUrl, tag)
                val xp = getHermesXP(originalUri)
                if (xp != null) {
                    // The update is fire-and-forget: it runs on the io scheduler, errors are only
                    // logged, and the intents are returned without waiting for it.
                    sessionManager.updateSessionForEmailXp(xp)
                        .subscribeOn(schedulersProvider.io())
                        .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
                }
                return stackBuilder.intents
            }
        }
        return null
    }

    /**
     * Hook for subclasses. The base returns null, which skips the session update.
     */
    open fun getHermesXP(originalUri: Uri): String? = null

    companion object {
        /**
         * Query parameter name that subclasses read the xp value from.
         */
        const val HERMES_XP_QUERY_PARAM = "xp"
    }
}
