/*
 * Recognizes ask deep links and maps each one to the AskKayakDeepLinkAction object, which carries
 * no data. A URI is recognized only when appConfig's Feature_Ask_Kayak_Explore flag is on and
 * uri.firstSegmentsMatching accepts buildConfigHelper.deepLinkAskKayakPrefix.
 */
package app.deeplink.ask

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.ask.kayak.AskKayakDeepLinkAction
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

class AskDeepLinkParser(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
) : DeepLinkParserPlugin<AskKayakDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // The flag is tested first, so when it is off the URI itself is never examined.
        return appConfig.Feature_Ask_Kayak_Explore() && uri.firstSegmentsMatching(buildConfigHelper.deepLinkAskKayakPrefix)
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): AskKayakDeepLinkAction {
        // The query is ignored: every recognized link maps to the same action
        return AskKayakDeepLinkAction
    }
}
