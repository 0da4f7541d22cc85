/*
 * Opens a URL in a browser carrying the current session so the web page can continue it.
 * openSessionBrowser appends the session cookie value as the _sid_ query parameter and
 * allowSidCookieOverride=false to the given URL, keeping its existing query, then passes the
 * result to the URL opener.
 */
package com.pelratra.android.web

import android.content.Context
import android.net.Uri
import app.cookie.debug.DebugCookieManager
import com.pelratra.android.appbase.SessionBrowserNavigator
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.util.UrlOpener

class SessionBrowserLauncher(
    private val cookieRepository: DebugCookieManager,
    private val websiteLauncher: UrlOpener
) : SessionBrowserNavigator {

    override fun openSessionBrowser(context: Context, url: String) {
        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter(SESSION_QUERY_PARAM, cookieRepository.getKayakCookie(CookieName.SESSION))
        uriBuilder.appendQueryParameter(ALLOW_SID_COOKIE_OVERRIDE, "false")
        val uriWithParameter = uriBuilder.build().toString()

        websiteLauncher.openUrl(context, uriWithParameter)
    }

    companion object {
        private const val SESSION_QUERY_PARAM = "_sid_"
        private const val ALLOW_SID_COOKIE_OVERRIDE = "allowSidCookieOverride"
    }
}
