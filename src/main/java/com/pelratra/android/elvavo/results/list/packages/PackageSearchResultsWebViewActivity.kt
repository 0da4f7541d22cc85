/*
 * Shows package search results in a WebView. newIntent stores the request under KEY_REQUEST, and
 * onCreate requires it: it resets the search id, fills the action bar and shows the URL label only
 * in debug mode. It then restores the saved WebView state or loads the results URL, and installs
 * the clients. The page client drives the progress bar and URL label and keeps every navigation
 * inside the same WebView. Back steps through WebView history before finishing, and each onStart
 * records a page view.
 */
package com.pelratra.android.elvavo.results.list.packages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.fullstory.FS
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.databinding.PackageSearchResultsWebviewBinding
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import org.koin.android.ext.android.get
import app.explore.search.PageViewTracker

class PackageSearchResultsWebViewActivity : BaseActivity() {

    private lateinit var binding: PackageSearchResultsWebviewBinding

    private lateinit var urlTextView: TextView

    /**
     * Both Koin lookups happen lazily on first use, under synchronized initialization.
     */
    private val lannenexSearchIdHolder: SearchIdHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchIdHolder>() }

    private val lannenexSearchTracker: PageViewTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PageViewTracker>() }

    private fun setupChromeClient() {
        val webview = binding.webview
        webview.setWebChromeClient(ProgressChromeClient())
        // The page client is registered through FullStory rather than directly on the WebView.
        FS.setWebViewClient(webview, PageWebViewClient())
        webview.getSettings().setJavaScriptEnabled(true)
        webview.getSettings().setSupportZoom(true)
        webview.getSettings().setBuiltInZoomControls(true)
        webview.getSettings().setDisplayZoomControls(false)
        // A value of 2 is WebSettings.FORCE_DARK_ON, applied only on API 29 or higher when the app
        // is in dark mode.
        if (applicationSettings.isDarkMode(this) && Build.VERSION.SDK_INT >= 29) {
            webview.getSettings().setForceDark(2)
        }
    }

    /**
     * Back walks the WebView's history and finishes only when none is left, so super is never
     * called; that is what the lint suppression covers.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PackageSearchResultsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new search id is requested on every creation, recreations included.
        lannenexSearchIdHolder.newSearchId(null)

        // A missing extra throws here, so the activity must be started with an intent built by
        // newIntent.
        val request = intent.getParcelableExtra<StreamingPackageSearchRequest>(KEY_REQUEST)!!

        getSupportActionBar()?.apply {
            title = request.getDestination().displayName
            subtitle = request.buildDisplaySummary(this@PackageSearchResultsWebViewActivity)
        }

        urlTextView = findViewById(AppResources.ViewIds.url)
        urlTextView.visibility = if (applicationSettings.isDebugMode) View.VISIBLE else View.GONE
        // On recreation the saved history is restored instead of reloading the results URL.
        if (savedInstanceState != null) {
            binding.webview.restoreState(savedInstanceState)
        } else {
            val webview = binding.webview
            val resultsPageUrl = request.getResultsPageUrl()
            FS.trackWebView(webview)
            webview.loadUrl(resultsPageUrl)
        }
        setupChromeClient()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The WebView is destroyed once the activity's window detaches.
        binding.webview.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This writes the WebView's history into the bundle that onCreate restores.
        binding.webview.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // A results page view is recorded on every start, including a return from the background.
        lannenexSearchTracker.trackPackagesResultsPageView()
    }

    private inner class PageWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressbar.progress = 100
            binding.progressbar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each page start resets the bar to 0 and updates the URL label, even when the label
            // is hidden.
            binding.progressbar.progress = 0
            binding.progressbar.visibility = View.VISIBLE
            urlTextView.text = url
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Any URL except the exact "data:text/html," string is tracked and loaded into this
            // WebView. Returning true stops the WebView from handling the navigation itself, so
            // that bare data URL is dropped.
            if ("data:text/html," != url) {
                val webview = binding.webview
                FS.trackWebView(webview)
                webview.loadUrl(url)
            }
            return true
        }
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            // WebView reports progress from 0 to 100, which maps straight onto the bar.
            binding.progressbar.progress = progress
        }
    }

    companion object {

        private const val KEY_REQUEST = "KEY_REQUEST"

        @JvmStatic
        fun newIntent(context: Context, request: StreamingPackageSearchRequest): Intent {
            val intent = Intent(context, PackageSearchResultsWebViewActivity::class.java)
            intent.putExtra(KEY_REQUEST, request)
            return intent
        }
    }
}
