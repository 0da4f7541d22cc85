/*
 * Routes a URL to one of three destinations: the platform's default URL opener, a Custom Tab, or
 * the in-app reporting web view, started either directly or through an activity-result launcher.
 * Each public openUrl builds or takes a WebViewParams and goes through the same branch order. The
 * injected custom-tab opener is bound in onCreate and unbound in onDestroy, so openUrl is meant to
 * run between those two calls.
 */
package com.pelratra.android.common.view

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.customtab.CustomTabLauncherDefaultConfig
import com.pelratra.android.core.toolkit.web.CustomTabOpener
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.web.UrlReportingWebViewActivity
import com.pelratra.android.web.UrlReportingWebViewActivity.UrlWebViewParams
import org.koin.android.ext.android.inject

abstract class BaseChromeTabsActivity : BaseActivity() {

    companion object {
        const val INTERSTITIAL_VIEW_RESULTS_INITIAL_DELAY_MS = 5000
        const val INTERSTITIAL_VIEW_RESULTS_INITIAL_SHORT_DELAY_MS = 2000
        const val INTERSTITIAL_VIEW_SEARCH_DETAILS_DELAY_MS = 2000

        /**
         * Optional extra boolean, to show the interstitial as circular reveal.
         */
        const val EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL =
            "BaseChromeTabsActivity.EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL"

        /**
         * Optional extra int, used when circular reveal is enabled as the center x
         */
        const val EXTRA_INTERSTITIAL_CENTER_X_REVEAL =
            "BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_X_REVEAL"

        /**
         * Optional extra int, used when circular reveal is enabled as the center y
         */
        const val EXTRA_INTERSTITIAL_CENTER_Y_REVEAL =
            "BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_Y_REVEAL"

        /**
         * Inclusive range, so API levels 21 through 25 all take the skip in
         * applyOverrideConfiguration.
         */
        private val UI_MODE_PROBLEMATIC_API_VERSIONS = 21..25
    }

    private val customTabLauncher: CustomTabOpener by inject()
    private val websiteLauncher: UrlOpener by inject()

    /**
     * Generates a Java overload without runForResult, which then defaults to null.
     */
    @JvmOverloads
    fun openUrl(
        webViewParams: WebViewParams,
        runForResult: ActivityResultLauncher<UrlWebViewParams>? = null,
    ) {
        // Titles are matched exactly against the comma-split config value, and this branch wins
        // even if useChromeTabs is set: with "A,B" configured, title "B" goes to websiteLauncher.
        // A null config value becomes an empty list, so nothing matches.
        if (webViewParams.title in appConfig.Feature_App_to_App_Inline_Ads()?.split(",").orEmpty()) {
            websiteLauncher.openUrl(this, webViewParams.url)
        } else if (webViewParams.useChromeTabs || webViewParams.allowAppToApp) {
            // The trailing lambda, which opens the in-app web view with the same params, is handed
            // to the opener, and the opener decides whether to run it.
            customTabLauncher.openCustomTab(
                url = Uri.parse(webViewParams.url).toString(),
                customTabConfig = CustomTabLauncherDefaultConfig(
                    appendSessionParams = webViewParams.appendSessionParams,
                    allowAppToApp = webViewParams.allowAppToApp,
                ),
            ) {
                UrlReportingWebViewActivity.openDirectly(webViewParams.toUrlWebViewParams())
            }
        } else {
            // This branch is reached only when useChromeTabs and allowAppToApp are both false, so
            // the web view never receives an external-app permission here.
            if (runForResult != null) {
                openWebViewForResult(webViewParams, runForResult)
            } else {
                UrlReportingWebViewActivity.openDirectly(webViewParams.toUrlWebViewParams())
            }
        }
    }

    /**
     * Every other WebViewParams field keeps its default, and no result launcher is passed, so this
     * overload never opens the web view for a result.
     */
    fun openUrl(useChromeTabs: Boolean, title: String, url: String, leaveConfirmationRequired: Boolean) {
        openUrl(
            WebViewParams(
                useChromeTabs = useChromeTabs,
                title = title,
                url = url,
                leaveConfirmationRequired = leaveConfirmationRequired,
            ),
        )
    }

    /**
     * The result comes back to whatever callback was registered with runForResult, not to this
     * class.
     */
    private fun openWebViewForResult(
        webViewParams: WebViewParams,
        runForResult: ActivityResultLauncher<UrlWebViewParams>,
    ) {
        val intent = UrlWebViewParams(
            this,
            webViewParams.title,
            webViewParams.url,
            webViewParams.providerCode,
            webViewParams.leaveConfirmationRequired,
            isWhisky = webViewParams.isWhisky,
            showProviderRedirectOverlay = webViewParams.showProviderRedirectOverlay,
            showMenu = webViewParams.showMenu,
        )
        runForResult.launch(intent)
    }

    /**
     * Declared inside the activity so that this@BaseChromeTabsActivity supplies the context while
     * the other names refer to the receiver's fields. Unlike openWebViewForResult, it also
     * forwards allowAppToApp as allowOpeningInExternalApp.
     */
    private fun WebViewParams.toUrlWebViewParams(): UrlWebViewParams =
        UrlWebViewParams(
            this@BaseChromeTabsActivity,
            title = title,
            webviewurl = url,
            providerCode = providerCode,
            leaveConfirmationRequired = leaveConfirmationRequired,
            isWhisky = isWhisky,
            showProviderRedirectOverlay = showProviderRedirectOverlay,
            showMenu = showMenu,
            allowOpeningInExternalApp = allowAppToApp,
        )

    /**
     * @property leaveConfirmationRequired Indicates if the provider requires a leave confirmation
     *  dialog before navigating to the provider
     * @property showMenu show the options menu if available for this website
     * @property appendSessionParams append extra session params
     */
    data class WebViewParams @JvmOverloads constructor(
        val useChromeTabs: Boolean = false,
        val title: String,
        val url: String,
        val providerCode: String? = null,
        val leaveConfirmationRequired: Boolean = false,
        val isWhisky: Boolean = false,
        val showProviderRedirectOverlay: Boolean = false,
        val showMenu: Boolean = true,
        val appendSessionParams: Boolean = false,
        val allowAppToApp: Boolean = false,
        val hotelWhiskyWebview: Boolean = false,
        val overrideRedirectToolbarIcon: Boolean = false,
        val overrideLabelPersuasionText: Boolean = false,
    )

    @Suppress("deprecation")
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On the affected API levels, skip the override when the ui mode already matches the application's.
        if (Build.VERSION.SDK_INT in UI_MODE_PROBLEMATIC_API_VERSIONS && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made once per activity instance, after super.onCreate, and stays alive
        // until onDestroy.
        customTabLauncher.bindCustomTabsService(this)
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy, mirroring the bind order in onCreate.
        customTabLauncher.unbindCustomTabsService(this)
        super.onDestroy()
    }
}
