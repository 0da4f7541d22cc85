/*
 * Recognizes price alert deep links. A URI matches only when the price alert feature is on, the
 * no-personal-data server feature is off, and firstSegmentsMatchingAny accepts one of three
 * configured prefixes. Each recognized link parses to the same action object, taking nothing from
 * the URI.
 */
package pricealerts.deeplink

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatchingAny
import com.pelratra.android.pricealerts.deeplink.PriceAlertsDeepLinkAction

class PriceAlertsDeepLinkRecognizer(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
) : DeepLinkParserPlugin<PriceAlertsDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // The feature flags are checked first, so with either flag blocking, the URI is never
        // inspected.
        return appConfig.Feature_Price_Alert() && !appConfig.Feature_Server_NoPersonalData() &&
                uri.firstSegmentsMatchingAny(
                    buildConfigHelper.deepLinkAlertsPrefix,
                    buildConfigHelper.deepLinkPriceAlertPrefix,
                    buildConfigHelper.deepLinkWatchListPrefix,
                )
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri) = PriceAlertsDeepLinkAction
}
