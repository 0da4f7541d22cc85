/*
 * Claims a deep link for the SEO flow when the web-to-app redirection flag is on and the path
 * starts with any of six prefixes from the app configuration. Parsing then wraps the whole URI in
 * a DaldeBexAction.
 */
package daldebex

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.pathStartsWith
import com.pelratra.android.seo.linking.DaldeBexAction

/**
 * SEO landing pages of the brand site, recognized by their path prefix.
 */
class BrandSiteDeepLinkRecognizer(
    private val appConfiguration: BuildConfigHelper,
    private val configuration: AppConfig,
) : DeepLinkParserPlugin<DaldeBexAction> {

    /**
     * The flag is checked first and && short-circuits, so with the flag off no prefix is read. The
     * list is rebuilt on every call, and any stops at the first prefix that matches.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        configuration.Feature_mWeb_To_App_Deep_Link_Redirection() && listOf(
            appConfiguration.deepLinkSeoPlacePrefix,
            appConfiguration.deepLinkSeoDrariVelHotelPrefix,
            appConfiguration.deepLinkSeoHotellerPrefix,
            appConfiguration.deepLinkSeoAirlinesPrefix,
            appConfiguration.deepLinkSeoCarHirePrefix,
            appConfiguration.deepLinkSeoFlexiPrefix,
        ).any { uri.pathStartsWith(it) }

    override suspend fun parseRecognizedDeepLink(uri: Uri): DaldeBexAction = DaldeBexAction(uri)
}
