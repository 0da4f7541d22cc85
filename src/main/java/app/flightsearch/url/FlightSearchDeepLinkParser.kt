/*
 * Adapts FlightSearchLinkHandler to the parser plugin. Recognition is the handler's preCheck, and
 * parsing copies the request and result id of the handler's result into an action.
 */
package app.flightsearch.url

import android.net.Uri
import app.linking.handlers.FlightSearchLinkHandler
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin

/**
 * Flight search deep links, read by FlightSearchLinkHandler.
 */
class FlightSearchDeepLinkParser(
    appConfig: AppConfig,
    preferences: AppPreferences,
    urlParser: FlightSearchUrlParser
) : DeepLinkParserPlugin<FlightSearchDeepLinkAction> {

    /**
     * Built once per parser and shared by both calls.
     */
    private val linkHandler = FlightSearchLinkHandler(urlParser, preferences, appConfig)

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean = linkHandler.preCheck(uri)

    /**
     * Null when the handler parses nothing.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): FlightSearchDeepLinkAction? =
        linkHandler.parse(uri)?.let { FlightSearchDeepLinkAction(it.request, it.resultId) }
}
