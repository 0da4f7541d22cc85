/*
 * Recognises flight deep links whose path starts with the configured flight prefix and has exactly
 * one segment, and parses them into an empty result that carries no search data.
 */
package app.linking.handlers

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult

class FlightPathLinkParser(buildConfigHelper: AppConfig) : LinkParser<UrlResult> {

    private val flightPathPrefix = buildConfigHelper.deepLinkFlightPrefix

    override fun parse(uri: Uri): UrlResult.Empty {
        uri.requireValidUrl()
        return UrlResult.Empty
    }

    override fun preCheck(uri: Uri): Boolean =
        uri.path?.startsWith(flightPathPrefix) == true && uri.pathSegments.size == 1

}
