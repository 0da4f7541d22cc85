package com.pelratra.android.web

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Allows us to trigger a login from a Whisky page.
 */
class WebWhiskyLoginTrigger(private val listener: WhiskyLoginListener?) {

    interface WhiskyLoginListener {
        /**
         * Called on a background thread.
         */
        fun onWhiskyLogin()
    }

    /**
     * Initialize the listener on the given [WebView].
     */
    @SuppressLint("AddJavascriptInterface")
    fun init(webView: WebView) {
        // Page script reaches the bridge under JS_OBJECT_NAME.
        webView.addJavascriptInterface(JavascriptBridge(), JS_OBJECT_NAME)
    }

    /**
     * Object exposed to the page's JavaScript.
     */
    @Suppress("UNUSED")
    private inner class JavascriptBridge {

        /**
         * Only methods with this annotation can be called from the page. The call arrives on a
         * WebView background thread.
         */
        @JavascriptInterface
        fun showLogin() {
            listener?.onWhiskyLogin()
        }

    }

    companion object {
        val TAG = "WebWhiskyLoginTrigger"
        private const val JS_OBJECT_NAME = "KAndroid"
    }
}
