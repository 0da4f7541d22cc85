/*
 * Hosts a provider web page in a WebView that is opened through getIntent or openDirectly; the
 * launch options travel as intent extras, which onCreate and the property getters read back. While
 * the page runs, the activity reacts to callbacks from the login trigger, the cart bridge and an
 * optional scraping trigger. A finished booking may open ForwardYourBookingActivity, a cart error
 * is returned as a result that getStartForResultContract parses, and a go-to-trip click opens trip
 * details. Blob downloads pass from the download listener through runJSScript's injected fetch
 * script into JavascriptBridge, then a storage-permission check, a decode, a background write to
 * the public Downloads folder and an ACTION_VIEW intent. fileMimeType and fileUrl keep a pending
 * download across the permission request.
 */
package com.pelratra.android.web

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Base64
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import checkout.TripCheckoutData
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.elvavo.service.provider.ProviderStylingViewModel
import com.pelratra.android.trips.ForwardYourBookingActivity
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import com.pelratra.android.trips.util.TravelStatsStorage
import com.pelratra.android.web.k4b.cart.CartJsBridge
import com.pelratra.android.web.k4b.cart.models.CartFailurePayload
import com.pelratra.android.web.scraping.ScrapingTrigger
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import java.io.File
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrlReportingWebViewActivity : BaseWebViewActivity(), ScrapingTrigger.BookingFinishedListener, WebWhiskyLoginTrigger.WhiskyLoginListener, CartJsBridge.CartEventListener {

    /**
     * Launch options for the activity; getIntent copies the fields into extras, and context is
     * used to build the intent and, in openDirectly, to start it.
     */
    data class UrlWebViewParams @JvmOverloads constructor(
        val context: Context,
        val title: String,
        val webviewurl: String,
        val providerCode: String?,
        val leaveConfirmationRequired: Boolean,
        val useRedirectNotPopup: Boolean = false,
        val isWhisky: Boolean = false,
        val showProviderRedirectOverlay: Boolean = false,
        val showMenu: Boolean = true,
        val allowOpeningInExternalApp: Boolean = false,
        val allowLogin: Boolean = false
    )

    private val permissionsDelegate: PermissionsDelegate by inject()
    private val tripsPreferencesController: TripsPreferencesApi by inject()
    private val appSettings: AppPreferences by inject()
    private val providerStylingViewModel: ProviderStylingViewModel by viewModel()
    private val schedulersProvider: SchedulersProvider by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val coroutineDispatchers: CoroutineDispatchers by inject()

    /**
     * Loaded from extras in onCreate, defaulting to true when the extra is absent; it decides
     * whether back and up navigation show the leave dialog.
     */
    private var leaveConfirmationRequired = false
    /**
     * Set by runJSScript before the blob fetch so that onBase64Received knows the type of the
     * payload that arrives later; cleared once a download starts, and kept alongside fileUrl while
     * storage permission is being requested.
     */
    private var fileMimeType: String? = null
    /**
     * Holds the base64 payload, not a URL, between requesting storage permission and
     * onRequestPermissionsResult replaying the download.
     */
    private var fileUrl: String? = null

    /**
     * Read from the launch intent on every access; false when the extra is absent.
     */
    private val isWhisky get() = intent.getBooleanExtra(EXTRA_IS_WHISKY, false)

    private val providerCode: String? get() = intent.getStringExtra(EXTRA_PROVIDER_CODE)

    /**
     * Exactly the keys of MIME_TYPE_MAP, the same set getUniqueFileNameWithExtension accepts.
     */
    override val allowedFileMimeType: Array<String>
        get() = UrlReportingWebViewActivity.MIME_TYPE_MAP.keys.toTypedArray()

    /**
     * The title extra that getIntent writes; the non-null assertion throws if the activity was
     * started without it.
     */
    override val providerName: String
        get() = intent.getStringExtra(PROVIDER_WEB_INTENT_TITLE)!!

    /**
     * Returns an explicit intent to a native app only for providers on the comma-separated
     * deeplink list, compared ignoring case; for example the list "abc,xyz" matches providerCode
     * "ABC". Whisky pages and a null providerCode always give null, which keeps the URL in the
     * WebView.
     */
    override fun getRedirectIntent(url: String): Intent? {
        // A null config value becomes an empty list, so no provider matches and the method returns
        // null.
        val providersWhitelist = appConfig.Feature_Deeplink_Providers()?.split(",") ?: emptyList()

        if (isWhisky || providersWhitelist.none { it.equals(providerCode, ignoreCase = true) }) {
            return null
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resInfos = applicationContext.packageManager.queryIntentActivities(intent, 0)

        // Only the first resolved activity is considered; when nothing resolves, execution falls
        // through to the final null.
        resInfos.firstOrNull()?.run {
            // Inside run, packageName is this app's own package, so the redirect is used only when
            // the handler is neither this app nor any browser.
            if (this.activityInfo.packageName != packageName && !isBrowser(this.activityInfo.packageName)) {
                intent.component = ComponentName(this.activityInfo.packageName, this.activityInfo.name)
                return intent
            } else {
                return null
            }
        }

        return null
    }

    /**
     * Besides hiding the progress bar, refreshes a label about the page type: desktop when Whisky
     * and isDesktopWhisky accepts the top WebView's URL, mweb for other Whisky pages, core
     * otherwise. The text is always set, but the label is visible only in debug mode.
     */
    override fun hideProgressBar() {
        super.hideProgressBar()
        findViewById<TextView>(R.id.qaWhiskyTypeIndicator)?.run {
            val shouldBeDisplayed = appSettings.isDebugMode
            val isDesktop = isDesktopWhisky(topMostWebView?.url)
            text = getString(
                when {
                    isWhisky && isDesktop -> {
                        R.string.QA_WHISKY_TYPE_DESKTOP
                    }
                    isWhisky -> {
                        R.string.QA_WHISKY_TYPE_MWEB
                    }
                    else -> {
                        R.string.QA_WHISKY_TYPE_CORE
                    }
                }
            )
            visibility = if (shouldBeDisplayed) View.VISIBLE else View.GONE
        }
    }

    /**
     * Registers the bridge as "Android" under the same blob-download flag that gates
     * setDownLoadFileListener, so whenever the fetch script is injected, the callback object it
     * calls is present.
     */
    override fun injectedJavaScriptInterface() {
        if (appConfig.Feature_Android_WebView_Blob_Download()) {
            providerWebView.addJavascriptInterface(JavascriptBridge(), JS_INTERFACE_NAME)
        }
    }

    /**
     * Receives the base64 body from the injected fetch script; WebView calls JavascriptInterface
     * methods off the main thread. A payload is dropped when no MIME type is pending.
     */
    inner class JavascriptBridge {
        @JavascriptInterface
        fun onBase64Received(base64: String) {
            fileMimeType?.let {
                checkPermissionsAndDownloadFile(base64, it)
            }
        }
    }

    /**
     * Only a successful login or signup result shows the loading indicator and forces a reload
     * through resumeReloadIfNecessary(true).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == resources.getInteger(R.integer.REQUEST_LOGIN_SIGNUP) && resultCode == Activity.RESULT_OK) {
            showLoadingIndicator()
            resumeReloadIfNecessary(true)
        }
    }

    /**
     * Called by the scraping trigger when the page flow signals a finished booking.
     */
    override fun onBookingFinished() {
        tryToShowForwardYourEmailReceipt()
    }

    /**
     * Hands the failure payload back under CART_CHECKOUT_ERROR with RESULT_OK and closes; the
     * contract's parseResult reads this extra back.
     */
    override fun onCartCheckoutError(error: CartFailurePayload) {
        val intent = Intent().apply {
            putExtra(CART_CHECKOUT_ERROR, error)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reads the extras first, attaches the login, cart and scraping hooks to the WebView, then
     * either restores saved state or loads the URL fresh, and adds the WebView to its holder last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws when the URL extra was not supplied.
        webviewurl = intent.getStringExtra(PROVIDER_WEB_INTENT_URL)!!
        leaveConfirmationRequired = intent.getBooleanExtra(EXTRA_LEAVE_CONFIRMATION_REQUIRED, true)

        useRedirectNotPopups = intent.getBooleanExtra(EXTRA_REDIRECT_NOT_POPUP, false)
        showProviderRedirectOverlay = intent.getBooleanExtra(PROVIDER_REDIRECT_SHOW_OVERLAY, false)

        supportActionBar!!.title = intent.getStringExtra(PROVIDER_WEB_INTENT_TITLE)

        // Each script emitted by the view model is stored and an injection is attempted at once.
        providerStylingViewModel.stylingUrl.observe(this) {
            stylingScript = it
            tryInjectStylingScript()
        }

        WebWhiskyLoginTrigger(this).init(providerWebView)

        CartJsBridge(this, applicationSettings).init(providerWebView)

        val isScrapingEnabled = appConfig.Feature_Web_View_Scraping()
        // The scraping trigger exists only under the feature flag and is registered as the
        // page-finished subscriber before it is initialised.
        val scrapingTrigger = if (isScrapingEnabled) ScrapingTrigger(this) else null
        if (isScrapingEnabled) {
            pageFinishedSubscriber = scrapingTrigger
        }
        // A restored WebView keeps its own history, so only the reload check runs; tracking, the
        // initial load and the styling fetch happen only on a fresh start.
        if (savedInstanceState != null) {
            providerWebView.restoreState(savedInstanceState)

            if (isScrapingEnabled) {
                scrapingTrigger!!.init(providerWebView, webviewurl)
            }

            resumeReloadIfNecessary()
        } else {
            if (isScrapingEnabled) {
                scrapingTrigger!!.init(providerWebView, webviewurl)
            }

            FS.trackWebView(providerWebView)
            providerWebView.loadUrl(webviewurl!!)
            // The styling script is requested only when a styling map exists and has an entry for
            // this provider code.
            providerCode?.let { providerCode ->
                TravelStatsStorage.readProviderStylingMap()?.get(providerCode)?.let { url ->
                    providerStylingViewModel.getStylingScript(url)
                }
            }
        }

        showProviderRedirectOverlay()

        providerWebViewHolder.addView(providerWebView)
    }

    /**
     * A null trip id is passed as an empty string; the clear-top flag comes from the
     * clearTopOnWebTrigger value given to getIntent. The activity finishes after starting trip
     * details.
     */
    override fun onGoToTripButtonClicked(tripData: TripCheckoutData) {
        startActivity(
            tripDetailsIntentBuilder.newIntent(
                this,
                tripData.tripId ?: "",
                tripData.tripHash,
                isForceRefreshTrip = true,
                isClearTop = intent.getBooleanExtra(
                    CLEAR_TOP_ON_WEB_CART_TRIGGER,
                    false
                )
            )
        )
        finish()
    }

    /**
     * Back is always consumed, in order of priority: step back in the top WebView unless the
     * previous entry is interstitial, then close a stacked WebView, then ask before leaving, else
     * finish. For example, with the history search, a /book redirect and then the provider page,
     * back on the provider page skips going back to the redirect.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val topMostWebView = topMostWebView
            if (topMostWebView != null && topMostWebView.canGoBack() && !previousUrlIsInterstitial(topMostWebView)) {
                topMostWebView.goBack()
            } else {
                // If there are multiple WebViews available, go back to previous one without showing dialog.
                if (providerWebViewHolder.childCount > 1) {
                    removeTopMostWebView()
                } else if (leaveConfirmationRequired) {
                    confirmLeaveWebView()
                } else {
                    finish()
                }
            }

            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Up shows the leave dialog only when confirmation is required; otherwise the base class
     * handles it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && leaveConfirmationRequired) {
            confirmLeaveWebView()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onParsingError() {
        showUnexpectedErrorDialog(true)
    }

    /**
     * The delegate runs the first callback on grant, which replays the pending download from
     * fileUrl and fileMimeType; the empty second callback means a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsDelegate.onRequestPermissionsResult(
            this,
            PermissionsRequestBundle(
                { downloadFileFromBase64(fileUrl, fileMimeType) },
                {},
                requestCode,
                permissions,
                grantResults
            )
        )
    }

    override fun onResume() {
        super.onResume()
        permissionsDelegate.onResume()
    }

    /**
     * Under the no-personal-data flag the login request is ignored.
     */
    override fun onWhiskyLogin() {
        if (!appConfig.Feature_Server_NoPersonalData()) {
            loginChallengeLauncher.launchLoginChallenge(this, LoginChallengeType.LOG_IN, LannenexLoginPayloadEventInvoker.WHISKY)
        }
    }

    /**
     * Without the blob-download flag no listener is set; with it, every download goes to
     * runJSScript, which ignores non-blob URLs.
     */
    override fun setDownLoadFileListener(providerWebView: WebView) {
        if (appConfig.Feature_Android_WebView_Blob_Download()) {
            providerWebView.setDownloadListener { url, _, _, mimeType, _ ->
                runJSScript(url, mimeType)
            }
        }
    }

    override fun trackActivityView() {
        super.trackActivityView()
        AppLog.remoteLogNavigation("$trackActivityName, $webviewurl")
        AppLog.debug(trackActivityName, webviewurl, null)
    }

    /**
     * Looks only at the entry before the current one; when getItemAtIndex yields null the answer
     * is false. The checks are plain substrings, so any URL on the app domain containing "/book",
     * "/in" or "/flightredirect/" counts.
     */
    private fun previousUrlIsInterstitial(webView: WebView): Boolean {
        val webBackForwardList: WebBackForwardList = webView.copyBackForwardList()
        val currentIndex = webBackForwardList.currentIndex
        val previousUrlFromIndex =
            webBackForwardList.getItemAtIndex(currentIndex - 1) ?: return false
        val url = previousUrlFromIndex.url!!
        return url.contains(appSettings.domain) && (
            url.contains("/book")
                || url.contains("/in")
                || url.contains("/flightredirect/")
            )
    }

    /**
     * With permission, clears any earlier pending state and downloads at once; without it, stores
     * the payload and type so that onRequestPermissionsResult can replay the download after a
     * grant.
     */
    private fun checkPermissionsAndDownloadFile(base64Data: String?, mimeType: String?) {
        if (permissionsDelegate.hasStoragePermission(this)) {
            clearFileUrlAndType()
            downloadFileFromBase64(base64Data, mimeType)
        } else {
            setFileUrlAndType(base64Data, mimeType)
            permissionsDelegate.requestStoragePermission(this)
        }
    }

    /**
     * Null input, a malformed payload or an unsupported type shows the failure dialog and stops.
     * Decoding and naming run on the calling thread; the write runs on the IO dispatcher inside
     * the lifecycle scope, which is cancelled when the activity is destroyed.
     */
    private fun downloadFileFromBase64(base64Data: String?, mimeType: String?) {
        if (base64Data == null || mimeType == null) {
            handleFileDownloadFailure(IllegalArgumentException("Base64 or MIME type is null"))
            return
        }

        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // A malformed payload or an unsupported MIME type throws here and shows the failure dialog.
        val (fileBytes, file) = runCatching {
            Base64.decode(base64Data, Base64.DEFAULT) to File(downloadsDir, getUniqueFileNameWithExtension(mimeType))
        }.getOrElse { error -> handleFileDownloadFailure(error); return }

        // Reached only after decoding and naming succeed; an early return leaves any pending state
        // as it was.
        clearFileUrlAndType()

        // The lifecycle scope runs on the main dispatcher, so after the IO write the URI lookup,
        // viewer intent and dialogs run on the main thread; any error from these steps goes to the
        // failure handler.
        lifecycle.coroutineScope.launch {
            suspendRunCatching {
                writeDataToFile(file, fileBytes)
                val fileUri = getUriFromFile(file)
                launchFileOpeningActivity(fileUri, mimeType)
            }.onFailure { error ->
                handleFileDownloadFailure(error)
            }
        }
    }

    private fun setFileUrlAndType(base64Data: String?, mimeType: String?) {
        fileUrl = base64Data
        fileMimeType = mimeType
    }

    private fun clearFileUrlAndType() {
        fileUrl = null
        fileMimeType = null
    }

    /**
     * Switches to the IO dispatcher and replaces any existing content of the file.
     */
    internal suspend fun writeDataToFile(file: File, data: ByteArray) {
        withContext(coroutineDispatchers.io) { file.writeBytes(data) }
    }

    /**
     * The authority is the application id plus ".FileProvider"; FileProvider throws
     * IllegalArgumentException when that authority or the file's path is not configured, which the
     * failure handler logs as an argument error.
     */
    internal fun getUriFromFile(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            "${buildConfigHelper.applicationId}.$FILE_PROVIDER_SUFFIX",
            file
        )
    }

    /**
     * Grants the viewer read access to the content URI and keeps it off the history stack. When no
     * app can handle the type, startActivity throws, the success dialog is skipped, and the
     * failure handler's generic branch logs the error.
     */
    internal fun launchFileOpeningActivity(fileUri: Uri, mimeType: String?) {
        val viewFileIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, mimeType)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        startActivity(viewFileIntent)

        SimpleDialog.showDialog(
            supportFragmentManager,
            getString(R.string.FILE_DOWNLOAD_SUCCESS_TITLE),
            getString(R.string.FILE_DOWNLOAD_SUCCESS_MESSAGE),
        )
    }

    /**
     * Picks a log message by exception type, then always shows the same failure dialog.
     */
    private fun handleFileDownloadFailure(exception: Throwable) {
        when (exception) {
            is IllegalArgumentException -> {
                AppLog.error(
                    TAG,
                    "Invalid base64, mime type, or argument in file creation.",
                    exception
                )
            }
            is IOException -> {
                AppLog.error(TAG, "Error while writing file.", exception)
            }
            else -> {
                AppLog.error(TAG, exception.localizedMessage, exception)
            }
        }

        SimpleDialog.showDialog(
            supportFragmentManager,
            getString(R.string.FILE_DOWNLOAD_FALIED_TITLE),
            getString(R.string.FILE_DOWNLOAD_FAILED_MESSAGE),
        )
    }

    /**
     * Builds names such as File_<yyyyMMdd_HHmmss>.pdf; the timestamp has one-second resolution, so
     * two downloads of the same type within one second get the same name, and the later write
     * replaces the earlier file.
     */
    private fun getUniqueFileNameWithExtension(mimeType: String): String {
        val extension =
            UrlReportingWebViewActivity.MIME_TYPE_MAP[mimeType] ?: throw IllegalArgumentException(
                "Unsupported MIME type: $mimeType"
            )
        return "$FILE_NAME_PREFIX${formatter.format(LocalDateTime.now())}$extension"
    }

    /**
     * Acts only on blob: URLs, storing the type before the script runs because the payload comes
     * back asynchronously through JavascriptBridge.
     */
    private fun runJSScript(url: String, mimeType: String) {
        if (Uri.parse(url).scheme == BLOB_PREFIX) {
            fileMimeType = mimeType
            providerWebView.evaluateJavascript(generateFetchBlobJavaScript(url), null)
        }
    }

    /**
     * The fetch runs inside the page, where the blob URL can be read. The data URL is split at its
     * first comma, so the "data:<type>;base64," header is dropped and only the base64 body reaches
     * onBase64Received.
     */
    private fun generateFetchBlobJavaScript(url: String) = """
        fetch('$url')
            .then(response => response.blob())
            .then(blob => {
                const reader = new FileReader();
                reader.onloadend = () => {
                    const base64data = reader.result;
                    $JS_INTERFACE_NAME.onBase64Received(base64data.split(',')[1]);
                }
                reader.readAsDataURL(blob);
            });
        """.trimIndent()

    /**
     * Logged-in users see the forwarding screen only when their preferences are present and show
     * no inbox scrapers; the preferences load on IO, the result is handled on main, and errors are
     * only logged. Logged-out users always see the screen.
     */
    private fun tryToShowForwardYourEmailReceipt() {
        if (userIsLoggedIn()) {
            addSubscription(
                tripsPreferencesController.getUserPreferences(true)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe({
                        if (it.isPresent && !it.get().overview.hasInboxScrapers()) {
                            startActivity(
                                ForwardYourBookingActivity.newIntent(
                                    this,
                                    intent.getStringExtra(PROVIDER_WEB_INTENT_TITLE)!!
                                )
                            )
                        }
                    }, RxUtils.rx3LogExceptions())
            )
        } else {
            startActivity(
                ForwardYourBookingActivity.newIntent(
                    this,
                    intent.getStringExtra(PROVIDER_WEB_INTENT_TITLE)!!
                )
            )
        }
    }

    /**
     * Both isFinishing checks keep the dialog from appearing on a closing activity, and keep a
     * late tap from finishing it again; cancel has no listener and only closes the dialog.
     */
    private fun confirmLeaveWebView() {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(R.string.SEARCH_RESULT_BOOKING_PROVIDER_WEB_SCREEN_DIALOG_TITLE)
                .setMessage(R.string.SEARCH_RESULT_BOOKING_PROVIDER_WEB_SCREEN_DIALOG_MESSAGE)
                .setNegativeButton(
                    R.string.SEARCH_RESULT_BOOKING_PROVIDER_WEB_SCREEN_DIALOG_CANCEL_BUTTON,
                    null
                )
                .setPositiveButton(
                    R.string.SEARCH_RESULT_BOOKING_PROVIDER_WEB_SCREEN_DIALOG_OK_BUTTON
                ) { dialog, _ ->
                    if (!isFinishing) {
                        dialog.dismiss()
                        finish()
                    }
                }
                .show()
        }
    }

    /**
     * Treats a package as a browser when it handles a generic http view intent.
     */
    private fun isBrowser(packageName: String): Boolean {
        val emptyBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com"))
        val packageManager = applicationContext.packageManager
        return packageManager.queryIntentActivities(emptyBrowserIntent, 0).any {
            it.activityInfo.packageName == packageName
        }
    }

    companion object {
        private const val TAG = "UrlReportingWebViewActivity"
        private const val FILE_PROVIDER_SUFFIX = "FileProvider"
        private const val FILE_NAME_PREFIX = "File_"
        private const val CART_CHECKOUT_ERROR = "UrlReportingWebViewActivity.CART_CHECKOUT_ERROR"
        private const val CLEAR_TOP_ON_WEB_CART_TRIGGER = "UrlReportingWebViewActivity.CLEAR_TOP_ON_WEB_CART_TRIGGER"

        // Extras
        private const val EXTRA_LEAVE_CONFIRMATION_REQUIRED =
            "UrlReportingWebViewActivity.leaveConfirmationRequired"
        private const val EXTRA_REDIRECT_NOT_POPUP =
            "UrlReportingWebViewActivity.redirectInsteadOfPopups"
        private const val EXTRA_PROVIDER_CODE = "UrlReportingWebViewActivity.providerCode"
        private const val EXTRA_IS_WHISKY = "UrlReportingWebViewActivity.isWhisky"

        private const val PROVIDER_WEB_INTENT_TITLE = "UrlReportingWebViewActivity.title"
        private const val PROVIDER_WEB_INTENT_URL = "UrlReportingWebViewActivity.url"
        private const val PROVIDER_REDIRECT_SHOW_OVERLAY =
            "UrlReportingWebViewActivity.showOverlay"

        // WebView
        private const val JS_INTERFACE_NAME = "Android"

        // Blob
        private const val BLOB_PREFIX = "blob"

        /**
         * The timestamp pattern used in download file names.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

        /**
         * Maps each accepted MIME type to a file extension; both PNG types map to the same ".png".
         */
        private val MIME_TYPE_MAP: Map<String, String> = mapOf(
            "application/pdf" to ".pdf",
            "application/vnd.ms-excel" to ".xls",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to ".xlsx",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to ".docx",
            "image/jpeg" to ".jpg",
            "image/x-png" to PNG,
            "image/png" to PNG
        )

        /**
         * The show-menu flag is written under BaseWebViewActivity's extra key, spelled out as a
         * literal string.
         */
        @JvmStatic
        fun getIntent(urlWebViewParams: UrlWebViewParams, clearTopOnWebTrigger: Boolean = false): Intent =
            Intent(urlWebViewParams.context, UrlReportingWebViewActivity::class.java).apply {
                putExtra(PROVIDER_WEB_INTENT_TITLE, urlWebViewParams.title)
                putExtra(PROVIDER_WEB_INTENT_URL, urlWebViewParams.webviewurl)
                putExtra(EXTRA_PROVIDER_CODE, urlWebViewParams.providerCode)
                putExtra(EXTRA_LEAVE_CONFIRMATION_REQUIRED, urlWebViewParams.leaveConfirmationRequired)
                putExtra(EXTRA_REDIRECT_NOT_POPUP, urlWebViewParams.useRedirectNotPopup)
                putExtra(EXTRA_IS_WHISKY, urlWebViewParams.isWhisky)
                putExtra(PROVIDER_REDIRECT_SHOW_OVERLAY, urlWebViewParams.showProviderRedirectOverlay)
                putExtra("com.pelratra.android.web.BaseWebViewActivity.EXTRA_SHOW_MENU", urlWebViewParams.showMenu)
                putExtra(CLEAR_TOP_ON_WEB_CART_TRIGGER, clearTopOnWebTrigger)
            }

        @JvmStatic
        fun openDirectly(urlWebViewParams: UrlWebViewParams, clearTopOnWebTrigger: Boolean = false) {
            urlWebViewParams.context.startActivity(getIntent(urlWebViewParams, clearTopOnWebTrigger))
        }

        /**
         * Only the first path segment decides, by prefix; for example a URL whose path is
         * /msflightreservation/step2 returns true. A null URL makes Uri.parse throw
         * NullPointerException and returns false, and an empty path compares "" and returns false.
         */
        fun isDesktopWhisky(webUrl: String?): Boolean {
            val webUri = try {
                Uri.parse(webUrl)
            } catch (e: ParseException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }
            val pathSegments = webUri.pathSegments!!
            val basePath = pathSegments.firstOrNull() ?: ""
            return basePath.startsWith("mshotelreservation") || basePath.startsWith("msflightreservation")
                || basePath.startsWith("mscarreservation")
        }

        private const val PNG = ".png"

        /**
         * createIntent ignores the context it is passed and uses the one in the params.
         * parseResult ignores the result code and returns the cart failure payload only when the
         * extra is present, so a cancel or a normal close yields null.
         */
        @JvmStatic
        fun getStartForResultContract(): ActivityResultContract<UrlWebViewParams, Parcelable?> =
            object : ActivityResultContract<UrlWebViewParams, Parcelable?>() {
                override fun createIntent(context: Context, input: UrlWebViewParams): Intent {
                    return getIntent(input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Parcelable? =
                    intent?.takeIf { it.hasExtra(CART_CHECKOUT_ERROR) }?.getParcelableExtra<CartFailurePayload>(
                        CART_CHECKOUT_ERROR
                    )
            }
    }
}
