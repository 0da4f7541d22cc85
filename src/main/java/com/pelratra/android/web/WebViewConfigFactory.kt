package com.pelratra.android.web

import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.UniversalLinkSource

/**
 * Factory for creating [BaseChromeTabsActivity.WebViewParams] configs specifically for browsing provider sites.
 */
class WebViewConfigFactory(private val appConfig: AppConfig) {

    /**
     * Creates a [BaseChromeTabsActivity.WebViewParams] object that specifies how provider sites will be opened,
     * when using the provider as source
     * @param provider the provider source object
     * @param redirectUrl url to load
     * @param showProviderRedirectOverlay boolean status to indicate if the loader screen should have an overlay view
     * @return [BaseChromeTabsActivity.WebViewParams]
     */
    @JvmOverloads
    fun createWebViewConfig(
            provider: StreamingProvider,
            redirectUrl: String,
            showProviderRedirectOverlay: Boolean = false
    ): BaseChromeTabsActivity.WebViewParams {
        // The provider's own useChromeCustomTabs() forces custom tabs whatever the feature flags
        // say. The universal link is read only from a UniversalLinkSource; for any other provider
        // it is null, so the provider app cannot be opened.
        return BaseChromeTabsActivity.WebViewParams(
                useChromeTabs = useChromeCustomTabs(
                        providerCode = provider.providerCode,
                        forceCustomTabs = provider.useChromeCustomTabs()),
                title = provider.name,
                url = redirectUrl,
                providerCode = provider.providerCode,
                hotelWhiskyWebview = true,
                isWhisky = provider.isWhisky,
                showProviderRedirectOverlay = showProviderRedirectOverlay,
                overrideRedirectToolbarIcon = true,
                overrideLabelPersuasionText = false,
                allowAppToApp = allowOpeningProviderApp((provider as? UniversalLinkSource)?.universalLinkUrl),
        )
    }

    /**
     * Creates a [BaseChromeTabsActivity.WebViewParams] object that specifies how provider sites will be opened,
     * when using Alternative Provider as source
     * @param providerName the provider source name
     * @param providerCode the provider source code
     * @param redirectUrl url to load
     * @param showProviderRedirectOverlay boolean status to indicate if the loader screen should have an overlay view
     * @return [BaseChromeTabsActivity.WebViewParams]
     */
    fun createWebViewConfig(
            providerName: String,
            providerCode: String?,
            redirectUrl: String,
            showProviderRedirectOverlay: Boolean = false,
            universalLinkUrl: String?
    ): BaseChromeTabsActivity.WebViewParams {
        // This overload passes no force flag, so custom tabs depend only on the click-out flag and
        // the provider list. isWhisky is left at its default.
        return BaseChromeTabsActivity.WebViewParams(
                useChromeTabs = useChromeCustomTabs(providerCode),
                title = providerName,
                url = redirectUrl,
                providerCode = providerCode,
                hotelWhiskyWebview = true,
                showProviderRedirectOverlay = showProviderRedirectOverlay,
                overrideRedirectToolbarIcon = true,
                overrideLabelPersuasionText = false,
                allowAppToApp = allowOpeningProviderApp(universalLinkUrl),
        )
    }

    /**
     * Needs both the feature flag and a non-empty universal link. A null or empty link gives
     * false.
     */
    private fun allowOpeningProviderApp(universalLinkUrl: String?): Boolean =
            appConfig.Feature_Custom_Tab_App_To_App() &&
                    universalLinkUrl?.isNotEmpty() ?: false

    /**
     * Determines if using chrome custom tabs, is enabled
     * @param providerCode the source name
     * @param forceCustomTabs decide if you want to override the normal logic
     */
    private fun useChromeCustomTabs(providerCode: String?, forceCustomTabs: Boolean = false): Boolean {
        // The flag holds comma-separated provider codes, so "ab, cd" becomes ["ab", "cd"]. A null
        // flag gives an empty list. A null providerCode never matches an entry.
        val chromeTabsProviders = appConfig.Feature_Custom_Tabs_Providers()
                ?.split(",")
                ?.map { code -> code.trim() }
                ?: listOf()
        // Any one condition is enough. The global click-out flag enables custom tabs even for
        // providers not in the list.
        return (appConfig.Feature_Custom_Tab_ClickOut()
                || forceCustomTabs
                || chromeTabsProviders.contains(providerCode))
    }
}
