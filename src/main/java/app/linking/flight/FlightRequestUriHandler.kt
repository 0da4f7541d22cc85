package app.linking.flight

import android.net.Uri
import app.linking.handlers.FlightPathLinkParser
import app.linking.handlers.FlightSearchLinkHandler

/**
 * {@link DeepLinkHandler} that parses flight deep links with the flight request and single flight path parsers.
 */
class FlightRequestUriHandler(
    flightRequestParser: FlightSearchLinkHandler,
    singleFlightPathParser: FlightPathLinkParser
) : FlightUriHandler {

    /**
     * Same parsers in the same order as FlightPathUriHandler, so both give identical results for
     * any URI.
     */
    private val parserHandler =
        FlightLinkParserHandler(listOf(flightRequestParser, singleFlightPathParser))

    /**
     * Builds the flight search result for the given deep link uri.
     *
     * @param uri The uri
     *
     * @return A {@link FlightSearchUrlSessionResult} object.
     */
    override fun buildResult(uri: Uri) = parserHandler.parse(uri)

    override fun canHandle(uri: Uri) = parserHandler.canHandle(uri)
}
