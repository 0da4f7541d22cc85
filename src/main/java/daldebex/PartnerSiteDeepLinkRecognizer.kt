/*
 * Claims a deep link for the SEO flow when the web-to-app redirection flag is on and the path ends
 * with any configured partner suffix. There are 31 suffixes: ten hotel ones, numbered 0 to 9, and
 * twenty-one car ones, numbered 0 to 20. A match wraps the whole URI in the same DaldeBexAction
 * that the prefix-based recognizers produce.
 */
package daldebex

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.pathEndsWith
import com.pelratra.android.seo.linking.DaldeBexAction

/**
 * SEO pages of the partner sites, recognized by their hotel or car page suffix.
 */
class PartnerSiteDeepLinkRecognizer(
    private val appConfiguration: BuildConfigHelper,
    private val configuration: AppConfig,
) : DeepLinkParserPlugin<DaldeBexAction> {

    /**
     * With the flag off, && stops before the suffix list is built.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        configuration.Feature_mWeb_To_App_Deep_Link_Redirection() && with(appConfiguration) {
            // with(appConfiguration) lets the suffix properties be named bare. The list is rebuilt
            // on each check, and any stops at the first suffix that matches.
            listOf(
                deepLinkSeoHotelSuffix0, deepLinkSeoHotelSuffix1, deepLinkSeoHotelSuffix2, deepLinkSeoHotelSuffix3,
                deepLinkSeoHotelSuffix4, deepLinkSeoHotelSuffix5, deepLinkSeoHotelSuffix6, deepLinkSeoHotelSuffix7,
                deepLinkSeoHotelSuffix8, deepLinkSeoHotelSuffix9,
                deepLinkSeoCarSuffix0, deepLinkSeoCarSuffix1, deepLinkSeoCarSuffix2, deepLinkSeoCarSuffix3,
                deepLinkSeoCarSuffix4, deepLinkSeoCarSuffix5, deepLinkSeoCarSuffix6, deepLinkSeoCarSuffix7,
                deepLinkSeoCarSuffix8, deepLinkSeoCarSuffix9, deepLinkSeoCarSuffix10, deepLinkSeoCarSuffix11,
                deepLinkSeoCarSuffix12, deepLinkSeoCarSuffix13, deepLinkSeoCarSuffix14, deepLinkSeoCarSuffix15,
                deepLinkSeoCarSuffix16, deepLinkSeoCarSuffix17, deepLinkSeoCarSuffix18, deepLinkSeoCarSuffix19,
                deepLinkSeoCarSuffix20,
            )
        }.any { uri.pathEndsWith(it) }

    override suspend fun parseRecognizedDeepLink(uri: Uri): DaldeBexAction = DaldeBexAction(uri)
}
