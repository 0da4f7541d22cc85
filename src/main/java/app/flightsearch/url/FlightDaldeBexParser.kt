/*
 * Recognizes deep links whose path starts with the configured SEO flight prefix, then reads the
 * airports from the first path segment that fully matches the airport pattern. Groups 1 and 3 give
 * the origin and destination codes. Whether the optional groups 2 and 4 matched sets each
 * airport's nearby-airports flag.
 */
package app.flightsearch.url

import android.net.Uri
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.pathStartsWith
import com.pelratra.android.search.flight.linking.FlightDaldeBexAction
import com.pelratra.android.search.flight.linking.FlightDaldeBexActionAirport

/**
 * SEO flight deep links: the first "origin-destination" path segment gives the airports.
 */
class FlightDaldeBexParser(
    private val appConfig: AppConfig,
    private val accountPreferences: AppPreferences,
) : DeepLinkParserPlugin<FlightDaldeBexAction> {

    /**
     * Only the path prefix is checked here, so a recognized link can still yield null from
     * parseRecognizedDeepLink when no segment matches.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        uri.pathStartsWith(appConfig.deepLinkSeoFlightPrefix)

    override suspend fun parseRecognizedDeepLink(uri: Uri): FlightDaldeBexAction? {
        // Segments are tested in path order and the first full match wins; later matching segments
        // are ignored.
        val matcher = uri.pathSegments
            .map { AirportPatterns.AIRPORTS.matcher(it) }
            .firstOrNull { it.matches() } ?: return null
        return FlightDaldeBexAction(
            origin = airport(matcher.group(1), matcher.group(2) != null),
            destination = airport(matcher.group(3), matcher.group(4) != null)
        )
    }

    // The first three characters are the airport code; the whole code is the API code.
    private fun airport(code: String, nearby: Boolean) = FlightDaldeBexActionAirport(
        airportCode = code.take(AIRPORT_CODE_LENGTH),
        airportApiCode = code,
        isNearbyAirportsIncluded = nearby
    )

    private companion object {
        // For example, a matched code of five characters gives an airport code of its first three
        // and an API code of all five; a shorter code is kept whole.
        const val AIRPORT_CODE_LENGTH = 3
    }
}
