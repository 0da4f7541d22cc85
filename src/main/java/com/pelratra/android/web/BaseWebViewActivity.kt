/*
 * Hosts web pages in a stack of WebViews inside a FrameLayout holder, gives every WebView the same
 * settings through setupWebView, and steers navigation. Non-network URLs are turned into browsable
 * intents, URLs for which the subclass returns a redirect intent end the activity, and a finished
 * page may launch a native deep link and then go back. Loading is shown by a timed fake progress
 * bar; it hides on its own once the page has reported full progress for a few seconds, or when an
 * external page finishes. Popups either replace the main page or get a new WebView on top of the
 * stack, and PDF downloads open in a new stacked WebView through the Google Docs viewer. A single
 * chrome client serves every WebView, so file-chooser results go back to whichever page asked.
 */
package com.pelratra.android.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.appbase.ui.component.FakeProgressBar
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.web.providerredirect.ProviderRedirectOverlayView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import providerredirect.ProviderRedirectViewModel
import java.net.URISyntaxException
import java.util.Locale

abstract class BaseWebViewActivity : BaseActivity() {

    // private helpers
    private val useTimedProgressBar: Boolean = true

    /**
     * Started by startProgressBar; stays null when the layout has no view with this id.
     */
    private var fakeProgressBar: FakeProgressBar? = null

    // last webview page finished load time
    private var lastPageFinishedMsecTime = 0L

    // private UI elements

    private var progressAnimation: View? = null

    /**
     * Only updated when useTimedProgressBar is false; otherwise startProgressBar keeps it GONE.
     */
    private var progressBar: ProgressBar? = null

    /**
     * Popup and PDF WebViews are appended here, so the last child is the top-most page.
     */
    protected lateinit var providerWebViewHolder: FrameLayout

    protected lateinit var providerWebView: WebView

    /**
     * Must be assigned before resumeReloadIfNecessary or the open-in-browser menu item is used;
     * reading it earlier throws.
     */
    protected lateinit var webviewurl: String

    /**
     * Together with redirect, this tracks whether a navigation began before the previous page
     * finished, shared by every WebView's client.
     */
    private var loadingFinished = true

    /**
     * When true, URL interception and deep-link launching are skipped and the WebView loads
     * everything itself.
     */
    protected var shouldNavigateToNative = false

    private var redirect = false

    /**
     * Created on the first setupWebView call and reused for every later WebView.
     */
    private lateinit var mWebChromeClient: FileChooserChromeClient

    /**
     * Evaluated in providerWebView after every page finish reported by any WebView.
     */
    protected var stylingScript: String? = null

    /**
     * When true, a popup's link loads in providerWebView; when false, a new WebView is stacked for
     * it.
     */
    protected var useRedirectNotPopups: Boolean = false

    private var showLoading = true

    protected var showMenu = true

    protected var showProviderRedirectOverlay: Boolean = false

    private var providerRedirectOverlay: ProviderRedirectOverlayView? = null

    /**
     * UI_MODE_PROBLEMATIC_API_VERSIONS is inclusive, so on SDK 23 with matching ui modes super is
     * not called and the override is dropped, while on SDK 28 it is always applied.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Skip the override on the problematic API versions while the ui mode is unchanged
        if (UI_MODE_PROBLEMATIC_API_VERSIONS.first > Build.VERSION.SDK_INT ||
            UI_MODE_PROBLEMATIC_API_VERSIONS.last < Build.VERSION.SDK_INT ||
            resources.configuration.uiMode != applicationContext.resources.configuration.uiMode
        ) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    /**
     * Resolved through Koin and used by onPageFinished to try a native deep link.
     */
    protected val webViewDeepLinkLauncher: WebViewDeepLinkLauncher by inject()

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val selectFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Always answer the pending file chooser, a cancelled pick hands it null
            mWebChromeClient.onActivityResult(it.resultCode, it.data)
        }

    /**
     * Hides all three indicators; each is null-checked because findViewById may not have found it.
     */
    protected open fun hideProgressBar() {
        if (progressBar != null) {
            progressBar!!.visibility = View.GONE
        }

        if (fakeProgressBar != null) {
            fakeProgressBar!!.cancel()
            fakeProgressBar!!.visibility = View.GONE
        }

        if (progressAnimation != null) {
            progressAnimation!!.visibility = View.GONE
        }
    }

    /**
     * @return - an array of supported mime type for the activity
     */
    protected open val allowedFileMimeType: Array<String>
        get() = emptyArray()

    /**
     * Passed to the redirect overlay's view model in showProviderRedirectOverlay.
     */
    abstract val providerName: String

    /**
     * Built through Koin with this activity as its parameter.
     */
    private val providerRedirectViewModel: ProviderRedirectViewModel by viewModel { parametersOf(this) }

    /**
     * Handles the download link from web view i.e. the link to the PDF.
     */
    protected open fun setDownLoadFileListener(providerWebView: WebView) {
        // Every download goes to openFile, whatever its user agent, content disposition, MIME type
        // or length.
        providerWebView.setDownloadListener { url, _, _, _, _ -> openFile(url) }
    }

    /**
     * A new instance is installed on each WebView, yet all of them read and write the activity's
     * loadingFinished and redirect flags.
     */
    protected inner class ProviderWebViewClient : WebViewClient() {
        @SuppressLint("CheckResult")
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Order: subclass hook, styling script, subscriber, progress handling, then the
            // deep-link attempt.
            this@BaseWebViewActivity.onPageFinished(url)
            tryInjectStylingScript()

            pageFinishedSubscriber?.let {
                // Observable.just emits the one event and completes at once, so the returned
                // Disposable is dropped, hence the CheckResult suppression.
                Observable.just(PageFinishedEvent(view, url)).subscribe(it)
            }

            // A finish on a URL outside applicationSettings.domain counts as done loading, even
            // though onPageStarted cleared loadingFinished.
            if (!redirect && isExternalUrl(url)) {
                loadingFinished = true
            }

            // Since onPageStarted clears loadingFinished, a started page on the app's domain lands
            // in the else branch and relies on the timed bar to hide. Example: A redirects to B
            // before finishing, which sets redirect, so A's finish only clears redirect and B's
            // finish is judged normally.
            if (loadingFinished && !redirect) {
                // HIDE PROGRESS BAR
                hideProgressBar()
            } else {
                redirect = false
            }

            // runBlocking holds the main thread until launchDeepLink returns; a true result means
            // a native screen took over, so this one is popped.
            val launchedDeepLink = if (!shouldNavigateToNative) {
                runBlocking {
                    webViewDeepLinkLauncher.launchDeepLink(this@BaseWebViewActivity, Uri.parse(url))
                }
            } else {
                false
            }

            if (launchedDeepLink) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingFinished = false

            // Clearing the timestamp stops the fake bar's auto-hide until the new page reaches
            // 100%.
            if (useTimedProgressBar) {
                lastPageFinishedMsecTime = 0L
            } else {
                progressBar?.let {
                    it.progress = 1
                    it.visibility = View.VISIBLE
                }
            }
        }

        /**
         * A subclass-supplied intent replaces this screen: it is started, the activity finishes,
         * and true stops the WebView from loading.
         */
        private fun handleRedirectIntent(url: String): Boolean {
            val intent = getRedirectIntent(url)
            if (intent != null) {
                startActivity(intent)
                finish()
                return true
            }
            return false
        }

        /**
         * URLUtil.isNetworkUrl is true for http and https, so any other scheme is handled here. A
         * malformed URL still returns true so the WebView never tries to load it.
         */
        private fun handleNonNetworkUrl(url: String): Boolean {
            return if (!URLUtil.isNetworkUrl(url)) {
                // Non-network urls go to a matching app, else to the browser fallback url
                val intent = try {
                    parseBrowsableIntent(url)
                } catch (e: URISyntaxException) {
                    AppLog.warn(TAG, "Malformed intent url", null)
                    return true
                }
                if (!startActivitySafely(intent)) {
                    handleFallbackUrl(intent)
                }
                true
            } else {
                false
            }
        }

        /**
         * Opens the browser_fallback_url extra carried by the parsed intent, again as a browsable
         * intent, logging when no app or a bad URI is found.
         */
        private fun handleFallbackUrl(intent: Intent) {
            try {
                intent.getStringExtra("browser_fallback_url")?.let {
                    startActivity(parseBrowsableIntent(it))
                }
            } catch (e: ActivityNotFoundException) {
                AppLog.warn(TAG, "Fallback app not found", null)
            } catch (e: URISyntaxException) {
                AppLog.warn(TAG, "Malformed fallback url", null)
            }
        }

        /**
         * Reports false instead of throwing when nothing can handle the intent.
         */
        private fun startActivitySafely(intent: Intent): Boolean {
            return try {
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                AppLog.warn(TAG, "Default app not found", null)
                false
            }
        }

        /**
         * URI_INTENT_SCHEME parses intent: URIs. Adding BROWSABLE and clearing component and
         * selector leaves only activities that accept browsable links to resolve it.
         */
        private fun parseBrowsableIntent(uri: String): Intent {
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            return intent
        }

        /**
         * Plain substring test, so the domain appearing anywhere in the URL, such as in a query,
         * counts as internal.
         */
        private fun isExternalUrl(url: String): Boolean {
            return url.contains(applicationSettings.domain).not()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The subclass hook runs for every URL, even when shouldNavigateToNative is set.
            this@BaseWebViewActivity.shouldOverrideUrlLoading(url)
            if (!shouldNavigateToNative) {
                if (handleNonNetworkUrl(url)) return true
                if (handleRedirectIntent(url)) return true
                // A navigation starting while a page is still loading marks that page's coming
                // finish as a redirect.
                if (!loadingFinished) redirect = true
                loadingFinished = false
            }
            // False lets the WebView load the URL itself.
            return false
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Offline shows the no-internet dialog; otherwise the error description is placed into
            // a dialog whose OK button finishes the activity.
            if (networkStateManager.isDeviceOffline) {
                showNoInternetDialog()
            } else {
                val error = applicationContext.resources.getString(
                    R.string.WEBVIEW_NETWORK_ERROR_MSG,
                    description
                )
                // No dialog is queued once the activity is finishing; addPendingAction defers
                // showing it.
                if (!isFinishing) {
                    addPendingAction {
                        AlertDialog.Builder(this@BaseWebViewActivity)
                            .setMessage(error)
                            .setPositiveButton(R.string.OK) { _, _ -> finish() }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Empty default hooks for subclasses.
     */
    protected open fun injectedJavaScriptInterface() {}

    protected open fun shouldOverrideUrlLoading(url: String) {}

    protected open fun onPageFinished(url: String) {}

    protected inner class FileChooserChromeClient(private val mimeTypes: Array<String>) :
        WebChromeClient() {

        /**
         * Holds at most one pending file-chooser callback at a time.
         */
        private var mUploadMessage: ValueCallback<Array<Uri>>? = null

        /**
         * Example: RESULT_OK with data yields a one-element Uri array, while a cancel or missing
         * data yields null. The callback is then cleared so a stray later result is ignored.
         */
        fun onActivityResult(resultCode: Int, data: Intent?) {
            if (mUploadMessage == null) return
            var results: Array<Uri>? = null
            val dataString = data?.dataString

            if (resultCode == RESULT_OK && dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }

            mUploadMessage?.onReceiveValue(results)
            mUploadMessage = null
        }

        // Either load the popup url in place or stack a new WebView for it
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            // The hit-test extra is the link under the touch; if it is null nothing loads. This
            // branch always returns false, so no new window is created.
            if (useRedirectNotPopups) {
                val result = view.hitTestResult
                val data = result.extra
                if (data != null) {
                    startProgressBar()
                    FS.trackWebView(providerWebView)
                    providerWebView.loadUrl(data)
                }
            } else {
                // The new WebView gets the same setup, is handed back through the transport
                // message, and is stacked on top.
                val newWebView = WebView(this@BaseWebViewActivity)
                setupWebView(newWebView)
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                providerWebViewHolder.addView(newWebView)
                return true
            }
            return false
        }

        override fun onProgressChanged(view: WebView, progress: Int) {
            // Example: the page hits 100 at 10,000 ms of elapsed time, and the fake bar's callback
            // at 13,000 ms sees 3 seconds and hides the bar.
            if (useTimedProgressBar) {
                if (progress == FINISHED_PROGRESS) {
                    lastPageFinishedMsecTime = SystemClock.elapsedRealtime()
                }
            } else {
                progressBar?.let {
                    it.progress = progress
                }
                if (progress == FINISHED_PROGRESS) {
                    hideProgressBar()
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Any earlier pending callback is answered with null before being replaced.
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
            }

            mUploadMessage = filePathCallback

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            return try {
                selectFileResultLauncher.launch(intent)
                true
            } catch (e: ActivityNotFoundException) {
                AppLog.warn(TAG, "Selecting file Failed", e)
                mUploadMessage = null
                false
            }
        }

        // Just Remove webview on CLOSE WINDOW
        override fun onCloseWindow(window: WebView) {
            // Removes the window from the holder before destroying it.
            providerWebViewHolder.removeView(window)
            window.destroy()
        }
    }

    /**
     * Fails when the holder has no children, since the cast receives null.
     */
    protected val topMostWebView: WebView
        get() = providerWebViewHolder.getChildAt(providerWebViewHolder.childCount - 1) as WebView

    protected fun removeTopMostWebView() {
        val index = providerWebViewHolder.childCount - 1
        // Index 0 is never removed: with 3 children index 2 goes, and with 1 child nothing
        // happens.
        if (index > 0) {
            val webView = providerWebViewHolder.getChildAt(index) as WebView
            providerWebViewHolder.removeViewAt(index)
            webView.destroy()
        }
    }

    /**
     * The progress views are looked up before setupWebView because setupWebView starts the fake
     * bar. providerWebView is created here but not added to the holder.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMenu = intent.getBooleanExtra(WEB_INTENT_SHOWMENU, true)
        showLoading = resources.getBoolean(R.bool.show_search_redirect_loading)
        setContentView(R.layout.url_reporting_webview_activity)

        providerWebViewHolder = findViewById<FrameLayout>(R.id.webViewHolder)!!
        providerWebView = WebView(this)
        progressAnimation = findViewById(R.id.progressAnimation)
        progressBar = findViewById(R.id.progressBar)
        fakeProgressBar = findViewById(R.id.fakeProgressBar)
        // SDK_INT at or above O means API 26 and later. Autofill is then excluded for the whole window,
        // descendants included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        setupWebView(providerWebView)
    }

    override fun onDestroy() {
        // Only a real finish, not a configuration-change recreation, tears down providerWebView.
        if (isFinishing) {
            providerWebViewHolder.removeView(providerWebView)
            providerWebView.stopLoading()
            providerWebView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Applied to every WebView. Each call restarts the progress bar, clears the cache, installs a
     * new client and reruns injectedJavaScriptInterface.
     */
    protected open fun setupWebView(providerWebView : WebView) {
        val webSettings = providerWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.lightTouchEnabled = true
        webSettings.saveFormData = true
        webSettings.savePassword = false
        if (buildConfigHelper.isDebugBuild) {
            // This setting is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webSettings.setSupportMultipleWindows(true)
        // The user agent is only logged, not changed.
        val agent = "BROWSER AGENT REPORTING:" + webSettings.userAgentString
        AppLog.debug(TAG, agent, null)
        startProgressBar()

        // One client is created and shared by every WebView, so file-chooser results go to the
        // callback of whichever WebView opened the chooser.
        if (!::mWebChromeClient.isInitialized) {
            mWebChromeClient = FileChooserChromeClient(allowedFileMimeType)
        }

        providerWebView.setWillNotCacheDrawing(true)
        // Passing true also clears disk files, which all of the app's WebViews share.
        providerWebView.clearCache(true)


        providerWebView.setWebChromeClient(mWebChromeClient)

        // The client is installed through FS rather than directly on the WebView.
        FS.setWebViewClient(providerWebView, ProviderWebViewClient())

        injectedJavaScriptInterface()
        setDownLoadFileListener(providerWebView)
    }

    /**
     * Optionally show menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // showMenu was read from the intent in onCreate.
        if (showMenu) {
            menuInflater.inflate(R.menu.actionbar_webview, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles menu item events
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionbar_loadexternal) {
            loadInBrowser()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * When trying to view external PDF using Google Viewer
     *
     * @param url - original PDF url
     * @return - formatted URL for Google Docs viewer
     */
    protected fun reformatUrlIfNeeded(url: String): String {
        // Lowercasing makes .PDF match. URLs already on docs.google.com are left alone so they are
        // not wrapped twice.
        val lowerCaseUrl = url.lowercase(Locale.ROOT)
        // Format URL for Google Docs PDF viewer
        return if (lowerCaseUrl.endsWith(".pdf") && !url.contains("docs.google.com")) {
            "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)
        } else {
            url
        }
    }

    /**
     * Opens webviewurl, the initial URL, not the page currently shown.
     */
    private fun loadInBrowser() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webviewurl))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.warn(TAG, "Default web browser not found", null)
        } catch (se: SecurityException) {
            AppLog.debug(TAG, "Security exception launching external web browser", se)
        }
    }

    /**
     * Resumes or reloads the webview
     */
    fun resumeReloadIfNecessary(forceReload: Boolean = false) {
        // A null url means nothing has loaded yet; a content height of 0 or less is treated as a
        // blank page and reloaded.
        if (providerWebView.url == null) {
            FS.trackWebView(providerWebView)
            providerWebView.loadUrl(webviewurl)
        } else {
            if (forceReload || providerWebView.contentHeight <= 0) {
                providerWebView.reload()
            }
        }
    }

    /**
     * @param toLoad Url to open on WebView
     */
    private fun openFile(toLoad: String?) {
        // A null URL is ignored. A PDF opens in a new stacked WebView; anything else is started
        // only if some activity resolves it.
        if (toLoad != null) {
            val lowerCaseUrl = toLoad.lowercase(Locale.ROOT)
            if (lowerCaseUrl.endsWith(".pdf")) {
                val webview = WebView(this)
                setupWebView(webview)
                providerWebViewHolder.addView(webview)
                FS.trackWebView(webview)
                webview.loadUrl(reformatUrlIfNeeded(toLoad))
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(toLoad))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Always targets providerWebView, even when the finished page was a stacked WebView.
     */
    protected fun tryInjectStylingScript() {
        stylingScript?.let {
            providerWebView.evaluateJavascript(it, null)
        }
    }

    private fun startProgressBar() {
        // Clears loadingFinished so a following onPageFinished is treated as an unfinished load.
        loadingFinished = false
        if (useTimedProgressBar) {
            lastPageFinishedMsecTime = 0L
            progressBar?.visibility = View.GONE

            fakeProgressBar?.apply {
                setAnimationCallback { hasCompleted: Boolean ->
                    if (hasCompleted) {
                        hideProgressBar()
                    }
                    // While the timestamp is still 0 the difference is huge, which is why the
                    // check below also requires it to be above 0.
                    val msecTimeSinceFinished = SystemClock.elapsedRealtime() - lastPageFinishedMsecTime

                    val secsSinceFinished = msecTimeSinceFinished / MSEC_PER_SECOND
                    // If the page has finished loading long enough ago
                    // than make it go away
                    if (lastPageFinishedMsecTime > 0 && secsSinceFinished >= DONE_WITHOUT_PAGELOAD_TO_HIDE_PROGRESS_BAR_SECS) {
                        hideProgressBar()
                    }
                }
                start(this@BaseWebViewActivity)
                visibility = View.VISIBLE
            }
        }
    }


    /**
     * The spinner animation shows only when the show_search_redirect_loading resource is true; the
     * fake bar always restarts.
     */
    protected fun showLoadingIndicator() {
        if (showLoading) {
            progressAnimation?.visibility = View.VISIBLE
        }
        startProgressBar()
    }

    /**
     * Does nothing unless a subclass set showProviderRedirectOverlay; the view model is loaded
     * with providerName before being attached.
     */
    protected fun showProviderRedirectOverlay() {
        if (showProviderRedirectOverlay) {
            providerRedirectOverlay = findViewById(R.id.providerRedirectOverlay)
            providerRedirectOverlay?.visibility = View.VISIBLE
            providerRedirectViewModel.initializeData(providerName)
            providerRedirectOverlay?.setViewModel(providerRedirectViewModel)
        }
    }

    /**
     * Returning null lets the URL continue through the normal loading checks.
     */
    protected abstract fun getRedirectIntent(url: String): Intent?

    protected var pageFinishedSubscriber: Consumer<PageFinishedEvent>? = null

    class PageFinishedEvent(
        val view: WebView,
        val url: String
    )

    companion object {
        private const val TAG = "BaseWebViewActivity"

        /**
         * Boolean intent extra; when absent the menu is shown.
         */
        const val WEB_INTENT_SHOWMENU = "com.pelratra.android.web.BaseWebViewActivity.EXTRA_SHOW_MENU"

        /**
         * Inclusive range of SDK levels that applyOverrideConfiguration treats specially.
         */
        private val UI_MODE_PROBLEMATIC_API_VERSIONS = 21..25

        /**
         * WebView progress value that marks a page as fully loaded.
         */
        private const val FINISHED_PROGRESS = 100

        /**
         * Seconds after full progress before the fake bar's callback hides the indicators.
         */
        private const val DONE_WITHOUT_PAGELOAD_TO_HIDE_PROGRESS_BAR_SECS = 3

        private const val MSEC_PER_SECOND = 1000

    }
}
