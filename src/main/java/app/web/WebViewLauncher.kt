package app.web

import android.content.Context
import app.platform.UrlLauncher
import com.pelratra.android.trips.WebViewActivity

/**
 * Opens URLs in the in-app web view.
 */
class WebViewLauncher : UrlLauncher {

    override fun openURL(context: Context, url: String, title: String) {
        // Context, URL and title pass straight through to WebViewActivity.
        WebViewActivity.openURL(context, url, title, false)
    }
}
