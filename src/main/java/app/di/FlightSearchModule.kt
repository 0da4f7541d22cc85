/*
 * Builds the Koin module for flight search. URL parsing, text formatting and the loading shimmer
 * are singletons, while the tracker, deep-link handlers and deep-link parsers are factories, built
 * new on each lookup. Each handler and parser is also bound to a shared generic interface, so
 * deep-link code can reach them without naming the concrete class. Every constructor argument
 * comes from get(), so each type it asks for must be defined in some loaded module.
 */
package app.di

import android.content.Context
import app.flight.format.FlightTextFormatter
import app.flightsearch.url.FlightDeepLinkIntentsFactory
import app.flightsearch.url.FlightSearchDeepLinkHandler
import app.flightsearch.url.FlightSearchDeepLinkParser
import app.flightsearch.url.FlightSearchUrlParser
import app.flightsearch.url.FlightDaldeBexHandler
import app.flightsearch.url.FlightDaldeBexParser
import app.intent.TaskStackBuilderFactory
import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.search.flight.FlightSearchUtils
import com.pelratra.android.search.flight.data.FlightSearchTracker
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.ui.results.ShimmerLoadingBuilder
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Define Flight search module base.
 */
private val flightModule = module {
    single {
        // Single: one parser per Koin container, which FlightSearchDeepLinkParser also receives as
        // urlParser.
        FlightSearchUrlParser(
            appConfig = get(),
            ptcRangeProvider = get()
        )
    }

    single {
        FlightTextFormatter(
            dateFormatter = get(),
            i18NUtils = get(),
            flightFormatter = get(),
        )
    }

    single {
        ShimmerLoadingBuilder()
    }

    factory {
        // Factory: every lookup builds a new tracker, and the bind lets it be resolved as
        // SearchResponseTracker<FlightSearchResults>.
        FlightSearchTracker(get<LannenexSearchTracker>())
    }.bind<SearchResponseTracker<FlightSearchResults>>()

    factory {
        // This handler and FlightSearchDeepLinkHandler both bind DeepLinkActionHandler2<*>, so
        // that type alone does not pick one; getAll returns both.
        FlightDaldeBexHandler(get<FlightDeepLinkIntentsFactory>())
    }.bind<DeepLinkActionHandler2<*>>()

    factory {
        FlightSearchDeepLinkHandler(
            get<Context>(),
            get<FlightDeepLinkIntentsFactory>(),
            get<AppConfig>(),
            get<TaskStackBuilderFactory>()
        )
    }.bind<DeepLinkActionHandler2<*>>()

    factory {
        FlightSearchDeepLinkParser(
            appConfig = get(),
            preferences = get(),
            urlParser = get()
        )
    }.bind<DeepLinkParserPlugin<*>>()
    // Shares DeepLinkParserPlugin<*> with FlightSearchDeepLinkParser above, so both come back when
    // all plugins of that type are gathered.
    factory {
        FlightDaldeBexParser(
            appConfig = get(),
            accountPreferences = get(),
        )
    }.bind<DeepLinkParserPlugin<*>>()
}

/**
 * Extension to get flight search module.
 */
fun FlightSearchUtils.getFlightSearchModule() = flightModule
