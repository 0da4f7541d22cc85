/*
 * Recognizes price-check links for the plugin-based parser. A link matches when it uses the app
 * scheme with the price-check host, or when its leading path segments match the price-check
 * prefix.
 */
package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.appSchemeDomainMatching
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

internal class PriceCheckDeepLinkParser(
    private val buildConfigHelper: BuildConfigHelper,
) : DeepLinkParserPlugin<PriceCheckDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        uri.appSchemeDomainMatching(buildConfigHelper, buildConfigHelper.priceCheckHost) ||
                uri.firstSegmentsMatching(buildConfigHelper.deepLinkPriceCheckPrefix)

    /**
     * No data is read from the URI, so every recognized link yields the same single action object.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): PriceCheckDeepLinkAction =
        PriceCheckDeepLinkAction
}
