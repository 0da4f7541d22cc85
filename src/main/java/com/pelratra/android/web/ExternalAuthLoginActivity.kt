/*
 * Runs a sign-in through a custom tab, or through a web view when custom tabs can't be used.
 * `start` picks between them. `onCreate` checks the launch intent and restores two saved values.
 * The first `onResume` opens the redirect URL in a custom tab. A matching view intent delivered to
 * `onNewIntent` is parsed and its login info is kept, and the next `onResume` hands the token and
 * server to the view model, whose close and error commands end the activity. `onStart` and
 * `onStop` bind and unbind the custom tabs service around each visible period.
 */
package com.pelratra.android.web

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig as FeatureConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.web.CustomTabActivityHelper
import com.pelratra.android.core.toolkit.web.CustomTabHelper
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.errors.ExpectedErrorDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Runs the external authentication flow in a custom tab and hands the returned login info to the view model.
 */
class ExternalAuthLoginActivity : BaseActivity() {
    private val externalAuthLoginParser: ExternalAuthUriParser by inject()
    private val externalLoginWebViewModel: ExternalLoginWebViewModel by viewModel()
    private val helper: CustomTabActivityHelper by inject()

    private var externalAuthLoginInfo: ExternalAuthLoginInfo? = null
    /**
     * True until the tab has been launched once. It is saved across recreation so a restored
     * activity doesn't open a second tab.
     */
    private var customTabStarting = true

    private val codeVerifier: Int
        get() = intent.getIntExtra(EXTRA_CODE_VERIFIER, 0)

    private val email: String
        get() = intent.getStringExtra(EXTRA_EMAIL).orEmpty()

    private val eventInvoker: String?
        get() = intent.getStringExtra(EXTRA_EVENT_INVOKER)

    /**
     * Empty when the extra is missing. `onNewIntent` treats an empty value as a flow that never
     * started.
     */
    private val redirectUrl: String
        get() = intent.getStringExtra(EXTRA_REDIRECT_URL).orEmpty()

    /**
     * A redirect back must be a view intent whose URI has `externalAuthScheme` as its scheme and
     * `externalAuthentication` as its host. It must carry none of the launch extras, which keeps
     * it apart from the intent `start` builds.
     */
    private fun isExternalIntentValid(externalIntent: Intent): Boolean {
        return Intent.ACTION_VIEW == externalIntent.action
                && !externalIntent.hasExtra(EXTRA_EMAIL)
                && !externalIntent.hasExtra(EXTRA_CODE_VERIFIER)
                && !externalIntent.hasExtra(EXTRA_REDIRECT_URL)
                && externalIntent.data != null
                && externalIntent.data!!.scheme == buildConfigHelper.externalAuthScheme
                && externalIntent.data!!.host == "externalAuthentication"
    }

    /**
     * Matches only the shape `start` builds: no action, no data, and all three extras email,
     * redirect URL and code verifier present.
     */
    private val isInternalIntentValid: Boolean
        get() {
            val intent = intent
            return (intent.action.isNullOrEmpty()
                    && intent.hasExtra(EXTRA_EMAIL)
                    && intent.hasExtra(EXTRA_REDIRECT_URL)
                    && intent.hasExtra(EXTRA_CODE_VERIFIER)
                    && intent.data == null)
        }

    private fun launchCustomTabs() {
        // Uses the helper's session, which is bound to the service in `onStart`.
        val customTabsIntent = CustomTabsIntent.Builder(helper.session)
            .setShowTitle(true)
            .build()
        // Assigning the flags replaces any the builder set, so the tab leaves no history entry
        // behind once the user moves away from it.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        helper.launchCustomTab(this@ExternalAuthLoginActivity, customTabsIntent, Uri.parse(redirectUrl), null)
    }

    private fun processCustomTabResult(resultIntent: Intent) {
        val dataString = resultIntent.data?.toString()
        if (dataString != null) {
            val redirectData = externalAuthLoginParser.parseExternalAuthLogin(dataString)
            // Both conditions must hold. A URI that parses as a redirect but yields no login info
            // falls through to the log and the finish below, just as a missing URI does.
            val validRedirectData = redirectData.isExternalAuthRedirect &&
                    redirectData.externalAuthLoginInfo != null
            if (validRedirectData) {
                externalAuthLoginInfo = redirectData.externalAuthLoginInfo
                // The activity stays open here, and the `onResume` that follows passes the stored
                // info to the view model.
                return
            }
        }
        AppLog.attachToNextMessage("intent-data", dataString ?: "")
        AppLog.error(message = "Processed external auth but didn't get login info")
        finish()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // on API 21 - 25, the override is skipped while the activity's uiMode matches the application's
        val usingProblematicApi = Build.VERSION.SDK_INT in UI_MODE_PROBLEMATIC_API_VERSIONS
        // For example, on SDK 23 with equal uiMode values the super call is skipped and the
        // override is dropped. On SDK 28 the override always passes through.
        val shouldFix = usingProblematicApi && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode
        if (!shouldFix) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `finish()` only schedules the close, so the rest of `onCreate` still runs.
        if (!isInternalIntentValid) {
            AppLog.error(message = "ExternalAuthLoginActivity called without the necessary data")
            finish()
        }
        // A fresh start resets the flow, while a recreated activity resumes from the saved flag
        // and login info.
        if (savedInstanceState == null) {
            customTabStarting = true
            externalAuthLoginInfo = null
        } else {
            customTabStarting = savedInstanceState.getBoolean(KEY_CUSTOM_TAB_STARTING, true)
            externalAuthLoginInfo = savedInstanceState.getParcelable(KEY_EXTERNAL_AUTH_LOGIN_INFO)
        }

        // Both observers are bound to this activity's lifecycle. Closing and errors both end the
        // activity, the error path once its dialog is closed.
        externalLoginWebViewModel.closeCommand.observe(this, { finish() })
        externalLoginWebViewModel.showErrorCommand.observe(this, {
            ExpectedErrorDialog.ExpectedErrorDialogBuilder(this)
                    .setFinishActivityOnClose(true)
                    .setMessage(AppResources.CarLocationStrings.LOGIN_GENERAL_ERROR)
                    .showWithPendingAction()
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the redirect URL from the activity's intent, so a missing value means the activity
        // wasn't started by `start` with a URL.
        if (redirectUrl.isEmpty()) {
            AppLog.error(message = "ExternalAuthLoginActivity called without previously setting redirect URL")
            finish()
        } else if (!isExternalIntentValid(intent)) {
            AppLog.errorWithExtras(message = "ExternalAuthLoginActivity called with unexpected intent") {
                addExtra("intent-data", intent.data?.toString().orEmpty())
                addExtra("intent-action", intent.action.orEmpty())
                addExtra("intent-extra-email", intent.getStringExtra(EXTRA_EMAIL).orEmpty())
                addExtra("intent-extra-url", intent.getStringExtra(EXTRA_REDIRECT_URL).orEmpty())
                addExtra("intent-extra-verifier", intent.getStringExtra(EXTRA_CODE_VERIFIER).orEmpty())
            }
            finish()
        } else {
            processCustomTabResult(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checks run in this order. On a fresh start the info is null and the flag is true, so the
        // tab opens and the flag turns false. If the user comes back with no redirect, the info is
        // still null and the flag is false, so the activity finishes.
        if (externalAuthLoginInfo != null) {
            externalLoginWebViewModel.handleExternalAuthentication(externalAuthLoginInfo!!.token, externalAuthLoginInfo!!.server)
        } else if (customTabStarting) {
            customTabStarting = false
            launchCustomTabs()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored with the login info, so recreation mid-flow neither relaunches the tab nor loses
        // a received redirect.
        outState.putBoolean(KEY_CUSTOM_TAB_STARTING, customTabStarting)
        outState.putParcelable(KEY_EXTERNAL_AUTH_LOGIN_INFO, externalAuthLoginInfo)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unbind in `onStop`, so the service is bound only while the activity is
        // started.
        helper.bindCustomTabsService(this)
    }

    override fun onStop() {
        // Unbinds before `super.onStop()`, mirroring the order in `onStart`.
        helper.unbindCustomTabsService(this)
        super.onStop()
    }

    companion object : KoinComponent {

        /**
         * The range is inclusive, covering SDK 21 through 25.
         */
        private val UI_MODE_PROBLEMATIC_API_VERSIONS = Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1
        private const val EXTRA_EMAIL = "ExternalAuthLoginActivity.EXTRA_EMAIL"
        private const val EXTRA_EVENT_INVOKER = "ExternalAuthLoginActivity.EXTRA_EVENT_INVOKER"
        private const val EXTRA_REDIRECT_URL = "ExternalAuthLoginActivity.EXTRA_REDIRECT_URL"
        private const val EXTRA_CODE_VERIFIER = "ExternalAuthLoginActivity.EXTRA_CODE_VERIFIER"

        private const val KEY_CUSTOM_TAB_STARTING = "ExternalAuthLoginActivity.KEY_CUSTOM_TAB_STARTING"
        private const val KEY_EXTERNAL_AUTH_LOGIN_INFO = "ExternalAuthLoginActivity.KEY_EXTERNAL_AUTH_LOGIN_INFO"

        /**
         * Starts this activity with the given parameters, or the web view login when custom tabs can't be used.
         *
         * @param activity the activity to start from
         * @param email the email to log in
         * @param eventInvoker the event invoker passed on to the login
         * @param loginUrl the URL opened for the external authentication
         * @param codeVerifier the code verifier passed on to the login
         */
        @JvmStatic
        fun start(
                activity: Activity,
                email: String,
                eventInvoker: String?,
                loginUrl: String,
                codeVerifier: Int) {
            // Custom tabs are used only when the feature flag is on and a custom tabs package is
            // available. Otherwise the web view login is used.
            val intent =
                    if (get<FeatureConfig>().Feature_Custom_Tabs_For_SSO() && get<CustomTabHelper>().packageNameToUse != null) {
                        Intent(activity, ExternalAuthLoginActivity::class.java)
                                .apply {
                                    putExtra(EXTRA_EMAIL, email)
                                    putExtra(EXTRA_REDIRECT_URL, loginUrl)
                                    putExtra(EXTRA_CODE_VERIFIER, codeVerifier)
                                    putExtra(EXTRA_EVENT_INVOKER, eventInvoker)
                                }
                    } else {
                        // The web view intent receives only the login URL. The email, event
                        // invoker and code verifier are not passed to it.
                        WebViewLoginActivity.getExternalAuthWebViewLoginActivityIntent(activity, loginUrl)
                    }
            activity.startActivity(intent)
        }
    }
}
