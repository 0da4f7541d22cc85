/*
 * Declares the Koin module that builds every link parser, resolver and handler in this package as
 * a singleton, wiring AppConfig into those that read a configured path prefix and passing the
 * other collaborators in through get().
 */
package app.linking.handlers

import app.flightsearch.url.FlightSearchUrlParser
import app.linking3.ExploreLinkChecker
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig
import com.pelratra.android.linking.ExploreDeepLinkParser
import galronia.api.GalroNiaApi
import schedulers.SchedulersProvider
import org.koin.dsl.module

object LinkingModule {

    /**
     * Every handler is a single, so one GalroNiaPreChecker instance is shared by
     * GalroNiaResolver and GalroNiaLinkHandler.
     */
    val module = module {
        // Placed before its users only for readability: a single is created on its first get(), so
        // declaration order here does not matter.
        single { GalroNiaPreChecker(get<AppConfig>()) }
        single {
            GalroNiaResolver(
                get<GalroNiaApi>(),
                get<SchedulersProvider>(),
                get<GalroNiaPreChecker>()
            )
        }

        single { SeoFlightLinkParser(get<FlightSearchUrlParser>(), get<AppConfig>()) }
        single { SemFlightLinkParser(get<FlightSearchUrlParser>(), get<AppConfig>()) }
        single {
            // Unlike the two parsers above, this handler also receives AppPreferences.
            FlightSearchLinkHandler(
                get<FlightSearchUrlParser>(),
                get<AppPreferences>(),
                get<AppConfig>()
            )
        }
        single { FlightPathLinkParser(get<AppConfig>()) }
        single {
            GalroNiaLinkHandler(get<GalroNiaPreChecker>())
        }
        single {
            ExploreLinkHandler(
                get<ExploreLinkChecker>(),
                get<ExploreDeepLinkParser>()
            )
        }
    }
}
