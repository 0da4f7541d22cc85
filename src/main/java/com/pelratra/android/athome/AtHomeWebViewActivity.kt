/*
 * Shows the at-home section in an embedded WebView and keeps navigation inside it where possible.
 * The first page comes from the URL extra in the launching intent, or else from the configured
 * domain plus the at-home path prefix. shouldOverrideUrlLoading and onPageFinished in the inner
 * WebViewClient decide whether a URL stays here, goes to x0.buildIntent routing, or goes to
 * WebViewActivity. The progress bar is driven by both clients. The page state survives recreation
 * through the WebView's own save and restore bundle.
 */
package com.pelratra.android.athome

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drarivel.mobile.R
import com.pelratra.android.appbase.v.a0
import com.pelratra.android.common.view.d0
import com.pelratra.android.core.lannenex.service.h_2
import com.pelratra.android.d1.o2
import com.pelratra.android.g1.q
import com.pelratra.android.m1.x0
import com.pelratra.android.tracking.j_2
import com.pelratra.android.web.WebViewActivity
import org.koin.android.ext.android.inject

class AtHomeWebViewActivity : d0() {
    /**
     * Assigned in onCreate; the webview getter and every client callback read it, so nothing may
     * touch webview before onCreate inflates the layout.
     */
    private lateinit var binding: o2
    private val lannenexTracker: a0 by inject()
    private val lannenexActivityInfoExtractor: h_2 by inject()
    private val webview: WebView
        get() = binding.webview

    /**
     * Masking keeps only the night bits, so other uiMode bits such as the device type do not
     * affect the result; for example, uiMode 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES, so
     * this returns true.
     */
    private val isDarkMode: Boolean
        get() {
            val uiMode = resources.configuration.uiMode
            return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

    override val navigationDrawerVertical: com.pelratra.android.appbase.ui.component.p
        get() = com.pelratra.android.appbase.ui.component.p.AT_HOME

    private fun setupChromeClient() {
        webview.webChromeClient = AtHomeChromeClient()
        webview.webViewClient = AtHomeWebClient()
        with(webview.settings) {
            setSupportZoom(true)
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false

            // WebSettings.forceDark exists only from API 29 (Q), so older devices skip it and
            // render pages as served.
            if (isDarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.forceDark = WebSettings.FORCE_DARK_ON
            }
        }
    }

    /**
     * Back steps through the WebView's history first and closes the activity only when there is no
     * earlier page.
     */
    public override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            finish()
        }
    }

    private inner class AtHomeWebClient : WebViewClient() {

        /**
         * Runs after every load, including ones reached through redirects, so a page outside the
         * at-home path is checked here even if shouldOverrideUrlLoading kept it.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            binding.progressbar.progress = 100
            binding.progressbar.visibility = View.GONE
            supportActionBar?.title = view.title

            val uri = Uri.parse(url)
            if (!isAtHomeUrl(uri)) {
                val intent = x0.buildIntent(applicationContext, uri, null, true)
                if (intent != null && intent.s() > 1) {
                    intent.z()
                    finish()
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressbar.progress = 0
            binding.progressbar.visibility = View.VISIBLE
        }

        /**
         * Returning true in every case means the WebView never loads a URL by itself; each load
         * goes through loadUrl or another activity. The exact empty data URL is dropped without
         * loading anything.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (url != "data:text/html,") {
                if (!isAtHomeUrl(uri) && x0.buildIntent(applicationContext, uri, null, true) == null) {
                    // urls the app can't route are opened in the generic web view
                    startActivity(WebViewActivity.getIntent(view.context, null, url, true))
                } else {
                    // in-app routing
                    webview.loadUrl(url)
                }
            }
            return true
        }

        /**
         * Both a recognized host and the at-home path prefix are required; the == true comparison
         * turns a null uri or a missing path into false.
         */
        private fun isAtHomeUrl(uri: Uri?): Boolean {
            return x0.isRecognizedHost(uri) && (uri?.path?.startsWith(
                buildConfigHelper.deepLinkAtHomePrefix
            ) == true)
        }
    }

    private inner class AtHomeChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressbar.progress = newProgress
        }
    }

    private fun generateUrl(): String {
        val applicationSettings: com.pelratra.android.core.a0.a by inject()
        return "https://" + applicationSettings.domain + buildConfigHelper.deepLinkAtHomePrefix
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = o2.inflate(layoutInflater)
        setContentView(binding.root)
        setupChromeClient()
        supportActionBar?.title = getString(R.string.AT_HOME_MAIN_TITLE, getString(R.string.BRAND_NAME))

        // On recreation the saved history and page are restored instead of reloading. A fresh
        // start prefers the intent's URL extra over the generated URL.
        if (savedInstanceState != null) {
            webview.restoreState(savedInstanceState)
        } else {
            webview.loadUrl(intent?.getStringExtra(EXTRA_AT_HOME_URL) ?: generateUrl())
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written before super so it is stored in the same bundle that
        // onCreate later restores.
        webview.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actionbar_at_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            j_2.AT_HOME.trackEvent("share")

            val webUrl = webview.url
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }
            // If no app can take a plain-text ACTION_SEND, the current URL is offered through the
            // dialog from q.withText instead, queued with addPendingAction rather than shown
            // directly.
            if (shareIntent.resolveActivity(packageManager) != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, webUrl)
                startActivity(shareIntent)
            } else {
                val copyToClipboardDialog = q.withText(webUrl)
                addPendingAction {
                    copyToClipboardDialog.show(supportFragmentManager, "CopyToClipboardDialog.TAG")
                }
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and reads the referrer from the current intent, which onNewIntent
        // may have replaced.
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this)
        lannenexTracker.trackReferrerView(
            activityInfo,
            intent.getSerializableExtra(EXTRA_AT_HOME_REFERRER) as com.pelratra.android.appbase.v.a
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls, such as the one in onStart, see the new extras.
        // An intent without a URL extra leaves the current page unchanged.
        setIntent(intent)
        intent?.getStringExtra(EXTRA_AT_HOME_URL)?.let {
            webview.loadUrl(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webview.destroy()
    }

    companion object {
        const val EXTRA_AT_HOME_REFERRER = "com.pelratra.android.athome.EXTRA_AT_HOME_REFERRER"
        const val EXTRA_AT_HOME_URL = "com.pelratra.android.athome.EXTRA_AT_HOME_URL"

        /**
         * url may be null; onCreate then gets null from getStringExtra and falls back to
         * generateUrl.
         */
        @JvmStatic
        fun getAtHomeIntent(
            context: Context,
            url: String?,
            atHomeReferrer: com.pelratra.android.appbase.v.a
        ): Intent {
            val intent = Intent(context, AtHomeWebViewActivity::class.java)
            intent.putExtra(EXTRA_AT_HOME_URL, url)
            intent.putExtra(EXTRA_AT_HOME_REFERRER, atHomeReferrer)
            return intent
        }
    }

}
