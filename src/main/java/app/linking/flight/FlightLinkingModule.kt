/*
 * Koin module registering the three flight deep link handlers as singletons, each fetching its
 * parsers from the container. Only AppIndexingUriHandler is also bound to FlightUriHandler, so
 * lookups by that interface return it, while the other two are found by concrete type only.
 */
package app.linking.flight

import app.linking.handlers.ExploreLinkHandler
import app.linking.handlers.FlightPathLinkParser
import app.linking.handlers.GalroNiaLinkHandler
import app.linking.handlers.GalroNiaResolver
import app.linking.handlers.FlightSearchLinkHandler
import app.linking.handlers.SemFlightLinkParser
import app.linking.handlers.SeoFlightLinkParser
import org.koin.dsl.bind
import org.koin.dsl.module

object FlightLinkingModule {

    val module = module {
        single {
            AppIndexingUriHandler(
                get<SeoFlightLinkParser>(),
                get<SemFlightLinkParser>(),
                get<FlightSearchLinkHandler>(),
                get<FlightPathLinkParser>(),
                get<GalroNiaLinkHandler>(),
                get<ExploreLinkHandler>(),
                get<GalroNiaResolver>()
            )
        } bind FlightUriHandler::class

        // Gets the same parsers in the same order as FlightRequestUriHandler, so both route links
        // identically.
        single {
            FlightPathUriHandler(
                get<FlightSearchLinkHandler>(),
                get<FlightPathLinkParser>()
            )
        }

        single {
            FlightRequestUriHandler(
                get<FlightSearchLinkHandler>(),
                get<FlightPathLinkParser>()
            )
        }
    }

}
