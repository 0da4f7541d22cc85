/*
 * Handles links whose path starts with the in-prefix by treating their url query parameter as a
 * path on the app authority. It then asks DeepLinkNavigator for the matching back stack. Unlike
 * DeepLinkHandler there is no web-view fallback and no tracking.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.appbase.DeepLinkNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RedirectDeepLinkHandler(context: Context) : DeepLinkHandler2(context), KoinComponent {
    private val deepLinkManager: DeepLinkNavigator by inject()
    /**
     * The url value is used as an encoded path without checks, and no scheme is set. For example,
     * ?url=/hotels/123 becomes //authority/hotels/123.
     */
    fun buildRedirectUri(uri: Uri?): Uri? {
        val url = uri?.getQueryParameter("url")
        return if (url != null) {
            Uri.Builder()
                .encodedAuthority(applicationSettings.authority)
                .encodedPath(url)
                .build()
        } else null
    }

    /**
     * Returns null when the link has no url parameter or the navigator gives no stack.
     */
    override fun constructIntent(uri: Uri?): Array<Intent>? {
        val builtUri = buildRedirectUri(uri)
        var intents: Array<Intent>? = null
        if (builtUri != null) {
            val appContext = applicationContext
            val intent: TaskStackBuilder? = deepLinkManager.buildIntent(appContext, builtUri, null, false, true, isResolvedUri = true)
            if (intent != null) {
                intents = intent.intents
            }
        }
        return intents
    }

    override fun handles(uri: Uri?): Boolean {
        return pathStartsWith(uri, buildConfigHelper.deepLinkInPrefix)
    }
}
