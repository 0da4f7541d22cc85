package app.linking.flight

import android.net.Uri
import app.linking.handlers.FlightPathLinkParser
import app.linking.handlers.FlightSearchLinkHandler

/**
 * {@link DeepLinkHandler} that parses flight deep links with the flight request and single flight path parsers.
 */
class FlightPathUriHandler(
    flightRequestParser: FlightSearchLinkHandler,
    singleFlightPathParser: FlightPathLinkParser
) : FlightUriHandler {

    /**
     * The flight request parser is tried before the single flight path parser. With no resolvers,
     * URIs reach the parsers unchanged.
     */
    private val parserHandler =
        FlightLinkParserHandler(listOf(flightRequestParser, singleFlightPathParser))

    /**
     * Builds the flight search result for the given deep link uri.
     *
     * @param uri the deep link uri.
     *
     * @return A {@link FlightSearchUrlSessionResult} object.
     */
    override fun buildResult(uri: Uri) = parserHandler.parse(uri)

    override fun canHandle(uri: Uri) = parserHandler.canHandle(uri)
}
