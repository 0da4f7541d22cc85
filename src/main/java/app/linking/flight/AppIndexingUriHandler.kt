package app.linking.flight

import android.net.Uri
import app.linking.handlers.FlightPathLinkParser
import app.linking.handlers.GalroNiaLinkHandler
import app.linking.handlers.GalroNiaResolver
import app.linking.handlers.FlightSearchLinkHandler
import app.linking.handlers.SemFlightLinkParser
import app.linking.handlers.SeoFlightLinkParser
import app.linking.handlers.ExploreLinkHandler

/**
 * {@link DeepLinkHandler} that parses app indexing, SEM, flight search, flight path and explore deep links.
 */
class AppIndexingUriHandler(
    appIndexingParser: SeoFlightLinkParser,
    semParser: SemFlightLinkParser,
    flightRequestParser: FlightSearchLinkHandler,
    singleFlightPathParser: FlightPathLinkParser,
    galroNiaToExploreUrlParser: GalroNiaLinkHandler,
    flightExploreUrlParser: ExploreLinkHandler,
    seoFlightLinksResolver: GalroNiaResolver
) : FlightUriHandler {

    /**
     * The first parser whose preCheck accepts the URI wins, so the SEO parser takes precedence
     * over SEM, then search, path, routes and explore. The routes resolver may rewrite the URI
     * before any parser sees it, while tracking parameters still come from the original.
     */
    private val parserHandler = FlightLinkParserHandler(
        listOf(
            appIndexingParser,
            semParser,
            flightRequestParser,
            singleFlightPathParser,
            galroNiaToExploreUrlParser,
            flightExploreUrlParser
        ),
        listOf(seoFlightLinksResolver)
    )

    /**
     * Builds the flight search result for the given deep link uri.
     */
    override fun buildResult(uri: Uri) = parserHandler.parse(uri)

    /**
     * Determines if the app can handle the given Uri.
     *
     * @param uri uri to check
     * @return Returns true if any of the handlers can handle the given uri
     */
    override fun canHandle(uri: Uri) = parserHandler.canHandle(uri)

}
