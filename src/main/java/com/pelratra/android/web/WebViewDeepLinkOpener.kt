/*
 * Opens the in-app web view by starting WebViewActivity with the given title, URL and menu flag.
 */
package com.pelratra.android.web

import android.content.Context
import com.pelratra.android.appbase.WebViewNavigator

class WebViewDeepLinkOpener: WebViewNavigator {
    override fun openWebView(context: Context, title: String?, url: String, showMenu: Boolean) {
        context.startActivity(WebViewActivity.getIntent(context, title, url, showMenu))
    }
}
