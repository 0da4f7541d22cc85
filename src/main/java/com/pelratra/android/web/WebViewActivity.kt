/*
 * Shows a URL in a web view set up from intent extras and handles back and up navigation.
 * getIntent packs the extras that onCreate reads; shouldNavigateToNative is not among them and
 * stays false unless the caller adds it. onCreate either restores the saved web view state or
 * loads the URL, then adds the web view to the holder. Back steps through web history, then
 * removes stacked web views, then restarts the main activity in a cleared task when this is the
 * task root, or finishes.
 */
package com.pelratra.android.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.fullstory.FS
import com.pelratra.android.elvavo.params.FrontDoorHelper
import kotlinx.coroutines.runBlocking

/**
 * Generic web view activity
 */
open class WebViewActivity : BaseWebViewActivity() {

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            topMostWebView?.let { webView ->
                if (webView.canGoBack()) {
                    webView.goBack()
                    return
                }
            }

            // More than one child means extra web views sit above the base one; the top one is
            // removed first.
            if (providerWebViewHolder.childCount > 1) {
                removeTopMostWebView()
            } else if (isTaskRoot) {
                // As task root there is nothing beneath this activity in the task, so the main
                // activity is opened in a new cleared task instead of finishing.
                startActivity(frontDoorIntent)
            } else {
                finish()
            }
        }
    }

    /**
     * Throws if the title extra is missing.
     */
    override val providerName: String
        get() = intent.getCharSequenceExtra(WEB_INTENT_TITLE)!!.toString()

    /**
     * Returns null for every URL.
     */
    override fun getRedirectIntent(url: String): Intent? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // getIntent accepts a null url, but a missing url throws here.
        val url = intent.getStringExtra(WEB_INTENT_URL)!!
        webviewurl = reformatUrlIfNeeded(url)
        useRedirectNotPopups = intent.getBooleanExtra(WEB_INTENT_REDIRECT_NOT_POPUP, false)
        showProviderRedirectOverlay = intent.getBooleanExtra(WEB_INTENT_SHOW_PROVIDER_REDIRECT_OVERLAY, false)
        supportActionBar?.title = intent.getCharSequenceExtra(WEB_INTENT_TITLE)
        shouldNavigateToNative = intent.getBooleanExtra(WEB_INTENT_REDIRECT_TO_NATIVE, false)

        // On recreation the previous history is restored instead of loading the URL again.
        if (savedInstanceState != null) {
            val webView = providerWebView
            webView.restoreState(savedInstanceState)
            resumeReloadIfNecessary()
        } else {
            providerWebView.apply {
                FS.trackWebView(this)
                loadUrl(webviewurl)
            }
        }

        showProviderRedirectOverlay()

        // The view is added last, which makes the holder's childCount at least one for the back
        // logic.
        providerWebViewHolder.addView(providerWebView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && isTaskRoot) {
            startActivity(frontDoorIntent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shouldOverrideUrlLoading(url: String) {
        // The flag is checked first, so the deep link launcher only runs when navigation to native
        // is on; runBlocking blocks this thread until it returns, and the activity finishes only
        // when it reports true.
        if (shouldNavigateToNative && runBlocking { webViewDeepLinkLauncher.launchDeepLink(this@WebViewActivity, Uri.parse(url)) }) {
            finish()
        }
    }

    private val frontDoorIntent: Intent
        get() {
            // Each access builds a new intent; the flags clear the existing task.
            val upAction = Intent(applicationContext, FrontDoorHelper.getMainActivityClass())
            upAction.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return upAction
        }

    companion object {

        private const val WEB_INTENT_SHOW_PROVIDER_REDIRECT_OVERLAY = "showProviderRedirectOverlay"
        private const val WEB_INTENT_TITLE = "title"
        private const val WEB_INTENT_URL = "url"
        private const val WEB_INTENT_REDIRECT_NOT_POPUP = "redirectInsteadOfPopups"
        /**
         * Public, unlike the other keys, so callers can set it themselves.
         */
        const val WEB_INTENT_REDIRECT_TO_NATIVE = "shouldNavigateToNative"

        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context,
            title: CharSequence?,
            url: String?,
            showMenu: Boolean,
            redirectInsteadOfPopups: Boolean = false,
            showProviderRedirectOverlay: Boolean = false,
            cls: Class<*> = WebViewActivity::class.java
        ): Intent {
            val intent = Intent(context, cls)
            intent.putExtra(WEB_INTENT_URL, url)
            intent.putExtra(WEB_INTENT_TITLE, title)
            // Literal key string, read by BaseWebViewActivity.
            intent.putExtra("com.pelratra.android.web.BaseWebViewActivity.EXTRA_SHOW_MENU", showMenu)
            intent.putExtra(WEB_INTENT_REDIRECT_NOT_POPUP, redirectInsteadOfPopups)
            intent.putExtra(WEB_INTENT_SHOW_PROVIDER_REDIRECT_OVERLAY, showProviderRedirectOverlay)
            return intent
        }

        /**
         * Opens [url] in this web view under [title].
         */
        @JvmStatic
        @JvmOverloads
        fun openURL(context: Context, url: String?, title: CharSequence?, showMenu: Boolean = true) {
            // showMenu defaults to true here; the popup and overlay options keep their false
            // defaults.
            context.startActivity(getIntent(context, title, url, showMenu))
        }
    }
}
