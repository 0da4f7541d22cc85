package com.pelratra.android.web.scraping

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.pelratra.android.web.BaseWebViewActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Web view scraping of provider pages (feature.web-view-scraping): told of each finished page, and lets the page
 * report a finished booking.
 */
class ScrapingTrigger(private val listener: BookingFinishedListener?) : Consumer<BaseWebViewActivity.PageFinishedEvent> {

    interface BookingFinishedListener {
        /**
         * Called on a background thread.
         */
        fun onBookingFinished()
    }

    /**
     * Initialize the bridge on the given [WebView], which starts at [url].
     */
    @SuppressLint("AddJavascriptInterface")
    @Suppress("UNUSED_PARAMETER")
    fun init(webView: WebView, url: String?) {
        webView.addJavascriptInterface(JavascriptBridge(), JS_OBJECT_NAME)
    }

    override fun accept(event: BaseWebViewActivity.PageFinishedEvent) {
        // The scraping script itself stands in no file of the tree; nothing is injected here.
    }

    /**
     * Object exposed to the page's JavaScript.
     */
    @Suppress("UNUSED")
    private inner class JavascriptBridge {

        @JavascriptInterface
        fun bookingFinished() {
            listener?.onBookingFinished()
        }
    }

    companion object {
        private const val JS_OBJECT_NAME = "KAndroidScraping"
    }
}
