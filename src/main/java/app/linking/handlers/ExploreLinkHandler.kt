/*
 * Turns a link into an explore map result: the URI is validated, then the deep link parser builds
 * the request parameters. The injected checker decides preCheck.
 */
package app.linking.handlers

import android.net.Uri
import app.linking3.ExploreLinkChecker
import com.pelratra.android.linking.ExploreDeepLinkParser
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult

class ExploreLinkHandler(
    private val explorePreChecker: ExploreLinkChecker,
    private val exploreDeepLinkManager: ExploreDeepLinkParser
) : LinkParser<UrlResult> {
    override fun parse(uri: Uri): UrlResult {
        uri.requireValidUrl()
        val request = exploreDeepLinkManager.generateExploreDeepLinkParams(uri)
        return UrlResult.ExploreMap(request)
    }

    /**
     * Always reports not eligible, whatever the link.
     */
    override fun isHandlingEligible(): Boolean {
        return false
    }

    override fun preCheck(uri: Uri): Boolean {
        return explorePreChecker.preCheck(uri)
    }
}
