/*
 * Hosts a login page in a WebView and watches its navigations for the redirect that ends the
 * login. The login type read from the intent in onCreate picks both the start URL (an extra for
 * EXTERNAL, the server URL plus NAVER_WEB_LOGIN_REDIRECT for NAVER) and which redirect check
 * shouldOverrideUrlLoading runs. A NAVER redirect that carries an access token goes back to the
 * caller as RESULT_OK, with the token under NAVER_LOGIN_INTENT_KEY. An EXTERNAL redirect hands its
 * token and server to ExternalLoginWebViewModel, whose showErrorCommand and closeCommand then show
 * the error dialog or finish. Load errors and failed parsing set RESULT_CANCELED and show a dialog
 * that finishes the activity when closed.
 */
package com.pelratra.android.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ExpectedErrorDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewLoginActivity : BaseActivity() {

    companion object {
        private const val FULL_PROGRESS_BAR = 100
        const val NAVER_WEB_LOGIN_REDIRECT = "/k/run/naverauth/redirect"
        const val NAVER_LOGIN_INTENT_KEY = "com.pelratra.android.web.WebViewLoginActivity.NAVER_ACCESS_TOKEN_KEY"
        const val LOGIN_TYPE = "com.pelratra.android.web.WebViewLoginActivity.LOGIN_TYPE"
        const val EXTRA_LOGIN_URL = "WebViewLoginActivity.EXTRA_LOGIN_URL"

        /**
         * Carries no URL extra, because for NAVER onCreate builds the start URL from the server
         * URL and NAVER_WEB_LOGIN_REDIRECT.
         */
        fun getNaverWebViewLoginActivityIntent(context: Context): Intent {
            return Intent(context, WebViewLoginActivity::class.java)
                .putExtra(LOGIN_TYPE, LoginMethod.NAVER)
        }

        /**
         * The email, event invoker and code verifier are not passed: the view model reads them from the stored
         * external auth challenge.
         */
        fun getExternalAuthWebViewLoginActivityIntent(context: Context, loginUrl: String): Intent {
            return Intent(context, WebViewLoginActivity::class.java)
                .putExtra(LOGIN_TYPE, LoginMethod.EXTERNAL)
                .putExtra(EXTRA_LOGIN_URL, loginUrl)
        }
    }

    /**
     * Set first in onCreate, before the WebView client that switches on it is created.
     */
    private lateinit var loginType: LoginMethod
    private lateinit var webviewurl: String
    private lateinit var progressBar: ProgressBar
    private var brandName: String? = null
    private lateinit var webView: WebView
    private val externalLoginWebViewModel: ExternalLoginWebViewModel by viewModel()
    private val externalAuthLoginParser: ExternalAuthUriParser by inject()

    /**
     * Marks the result as cancelled before the dialog shows, so the caller sees RESULT_CANCELED
     * once closing the dialog finishes the activity.
     */
    private fun handleError() {
        setResult(Activity.RESULT_CANCELED, Intent())
        ExpectedErrorDialog.ExpectedErrorDialogBuilder(this).apply {
            setFinishActivityOnClose(true)
            setMessage(R.string.LOGIN_GENERAL_ERROR)
        }.showWithPendingAction()
    }

    /**
     * Same cancel-and-dialog path as handleError(), but with a caller-supplied message instead of
     * the general login error string.
     */
    private fun handleError(errorMsg: String) {
        setResult(Activity.RESULT_CANCELED, Intent())
        ExpectedErrorDialog.ExpectedErrorDialogBuilder(this).apply {
            setFinishActivityOnClose(true)
            setMessage(errorMsg)
        }.showWithPendingAction()
    }

    /**
     * Builds the client that shows page load progress and intercepts navigations to catch the
     * login result.
     */
    private fun createClientToCatchToken(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // This overload runs on API 23 and above, and any failed request it reports leads
                // to the cancel-and-dialog path.
                super.onReceivedError(view, request, error)
                AppLog.warn("WebViewLoginActivity", error?.toString(), null)
                handleError()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 the request-based overload above is called as well, so returning
                // here keeps handleError from running twice for one failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                AppLog.warn("WebViewLoginActivity", "$description $failingUrl", null)
                handleError()
            }

            /**
             * Returns true for every external auth redirect, so the WebView never loads it. The
             * token and server go to the view model, or the error dialog is shown if the parser
             * gave no login info.
             */
            private fun shouldOverrideExternalAuthUrlLoading(url: String): Boolean {
                val parseResult = externalAuthLoginParser.parseExternalAuthLogin(url)
                return if (parseResult.isExternalAuthRedirect) {
                    parseResult.externalAuthLoginInfo?.let {
                        externalLoginWebViewModel.handleExternalAuthentication(
                            it.token,
                            it.server
                        )
                    } ?: run {
                        AppLog.warn("WebViewLoginActivity", "External auth error", null)
                        handleError()
                    }
                    true
                } else {
                    false
                }
            }

            /**
             * Only a NAVER redirect that carries an access token is consumed. A redirect without a
             * token returns false, so the WebView loads it as a normal page.
             */
            private fun shouldOverrideNaverUrlLoading(url: String): Boolean {
                val naverRedirectParser = NaverRedirectParser(url, applicationSettings)
                return if (naverRedirectParser.isNaverRedirect) {
                    naverRedirectParser.accessToken?.let { token ->
                        handleTokenResult(token)
                        true
                    } ?: false
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressBar.progress = FULL_PROGRESS_BAR
                progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Resets the bar for each new page load; onProgressChanged then moves it and
                // onPageFinished fills and hides it.
                progressBar.progress = 0
                progressBar.visibility = View.VISIBLE
            }

            /**
             * Returning true stops the WebView from loading the URL. A login type other than NAVER
             * or EXTERNAL throws on the first navigation.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = when (loginType) {
                LoginMethod.NAVER -> shouldOverrideNaverUrlLoading(url)
                LoginMethod.EXTERNAL -> shouldOverrideExternalAuthUrlLoading(url)
                else -> throw IllegalStateException("Unsupported loginType: $loginType")
            }
        }
    }

    /**
     * Only NAVER has a server-side start path. EXTERNAL takes its URL from the intent, so onCreate
     * never calls this for it.
     */
    private fun getLoginRedirectPath(): String = when (loginType) {
        LoginMethod.NAVER -> NAVER_WEB_LOGIN_REDIRECT
        else -> throw IllegalStateException("Unsupported loginType: $loginType")
    }

    /**
     * Only NAVER hands a token back through the result intent; EXTERNAL results go through the
     * view model.
     */
    private fun getTokenIntentKey(): String = when (loginType) {
        LoginMethod.NAVER -> NAVER_LOGIN_INTENT_KEY
        else -> throw IllegalStateException("Unsupported loginType: $loginType")
    }

    /**
     * Reached only from the NAVER redirect check, so getTokenIntentKey does not throw here. The
     * token is put in the result intent and the activity then finishes.
     */
    private fun handleTokenResult(token: String) {
        Intent().apply {
            putExtra(getTokenIntentKey(), token)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun setupViews() {
        progressBar = findViewById(R.id.progressbar)
        webView = findViewById(R.id.webview)
        // Requires the theme to provide an action bar; the !! throws otherwise.
        supportActionBar!!.title = title

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                progressBar.progress = progress
            }
        }

        // Installs the token-catching client through FS instead of assigning webViewClient
        // directly.
        FS.setWebViewClient(webView, createClientToCatchToken())
        // JavaScript is on for the login pages. Pinch zoom is allowed, while the on-screen zoom
        // buttons are hidden.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        // Keeps the WebView from offering to store entered passwords.
        webView.settings.savePassword = false
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupViews, because the client's shouldOverrideUrlLoading and
        // getLoginRedirectPath read loginType. A missing extra throws at this cast.
        loginType = intent.getSerializableExtra(LOGIN_TYPE) as LoginMethod
        setContentView(R.layout.webview)

        // For EXTERNAL logins the view model drives the outcome: an error command shows the
        // general error dialog, and a close command finishes without setting a result here.
        externalLoginWebViewModel.showErrorCommand.observe(this) { handleError() }
        externalLoginWebViewModel.closeCommand.observe(this) { finish() }

        brandName = getString(R.string.BRAND_NAME)

        // EXTERNAL reads the URL passed in the intent, and NAVER joins the server URL with
        // NAVER_WEB_LOGIN_REDIRECT. Either !! throws if the value is missing.
        webviewurl =
            if (loginType == LoginMethod.EXTERNAL) intent.getStringExtra(EXTRA_LOGIN_URL)!!
            else applicationSettings.getServerUrl(getLoginRedirectPath())!!

        setupViews()

        // After recreation the WebView restores its own page and history instead of loading the
        // start URL again. Tracking and the first load happen only on a fresh start.
        savedInstanceState?.apply {
            webView.restoreState(this)
        } ?: run {
            FS.trackWebView(webView)
            webView.loadUrl(webviewurl)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saved state is what onCreate later passes to webView.restoreState.
        webView.saveState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the whole login instead of stepping back through WebView history. No result
        // is set here, so the caller gets Android's default cancelled result unless one was set
        // earlier.
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
