/*
 * Claims a deep link for the SEO flow only when the redirection flag is on and the path both
 * starts with the car rental prefix and ends with the car rental suffix. A match is wrapped in a
 * DaldeBexAction.
 */
package daldebex

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.pathEndsWith
import com.pelratra.android.core.deeplink.parser.pathStartsWith
import com.pelratra.android.seo.linking.DaldeBexAction

/**
 * SEO car rental pages, recognized by both their prefix and their suffix.
 */
class SemiDaldeBexRecognizer(
    private val appConfiguration: BuildConfigHelper,
    private val configuration: AppConfig,
) : DeepLinkParserPlugin<DaldeBexAction> {

    /**
     * Each condition short-circuits, so the suffix is tested only after the flag and the prefix
     * pass. A path with only the prefix is rejected.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        configuration.Feature_mWeb_To_App_Deep_Link_Redirection() &&
            uri.pathStartsWith(appConfiguration.deepLinkSeoCarRentalPrefix) &&
            uri.pathEndsWith(appConfiguration.deepLinkSeoCarRentalSuffix)

    override suspend fun parseRecognizedDeepLink(uri: Uri): DaldeBexAction = DaldeBexAction(uri)
}
