/*
 * Turns a share link into one for an in-app web view by appending the hidehf and hcd query
 * parameters, each set to true. Null or empty input gives null. A link that already has either
 * parameter gets a second copy appended, not replaced.
 */
package com.pelratra.android.core.toolkit.web

import android.net.Uri

class WebViewUrls {

    fun convertUrlForWebView(shareUrl: String?): String? {
        if (!shareUrl.isNullOrEmpty()) {
            return Uri.parse(shareUrl).buildUpon()
                .appendQueryParameter(WEB_VIEW_URL_QUERY_PARAM_DISABLE_HEADER_FOOTER, "true")
                .appendQueryParameter(WEB_VIEW_URL_QUERY_PARAM_COOKIE_MODAL, "true")
                .build()
                .toString()
        }
        return null
    }

    companion object {
        private const val WEB_VIEW_URL_QUERY_PARAM_DISABLE_HEADER_FOOTER = "hidehf"
        private const val WEB_VIEW_URL_QUERY_PARAM_COOKIE_MODAL = "hcd"
    }
}
