package com.pelratra.android.common.linking.appstore

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

/**
 * A parser for app store deep links, recognized by their leading path segments matching the app store deep link prefix.
 */
class AppStoreDeepLinkParser(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper
) : TypedDeepLinkParserPlugin<AppStoreDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // The feature flag is checked first. While it is off, this parser recognizes no URI,
        // whatever its path.
        return appConfig.Feature_Adjust_Deferred_Deep_links() && uri.firstSegmentsMatching(buildConfigHelper.deepLinkAppStorePrefix)
    }

    /**
     * The whole URI is kept unchanged; resolving it is left to the action handler.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): AppStoreDeepLinkAction {
        return AppStoreDeepLinkAction(uri)
    }
}
