/*
 * Declares the Koin definitions for trip details. These are singletons for the banner preferences,
 * the message formatter, the banner factory, the trips formatter, and the layover and city-stop
 * timeline item factories, plus a view model definition for contacting the airline. Every
 * constructor argument is resolved with get() from whichever modules are loaded with this one.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.core.util.DialerLauncher
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerFactory
import com.pelratra.android.trips.details.tripsbam.TripsBamMessageFormatter
import com.pelratra.android.trips.details.tripsbam.TripsBamPreferences
import com.pelratra.android.trips.details.ui.contactairline.ContactAirlineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timeline2.CityStopItemFactory
import timeline2.LayoverItemFactory

object TripsDetailsModule {

    val module = module {
        // A single definition keeps one shared instance for the Koin application and creates it on
        // the first request.
        single {
            TripsBamPreferences(get())
        }

        single {
            TripsBamMessageFormatter(
                i18Utils = get(),
                dateFormatter = get(),
            )
        }

        // Its message formatter and preferences are the types defined just above, so they resolve
        // to those shared instances unless another module binds them.
        single {
            TripsBamBannerFactory(
                appConfig = get(),
                tripsBamMessageFormatter = get(),
                tripsBamPreferences = get(),
            )
        }

        single {
            TripsFormatter(
                dateFormatter = get(),
                durationFormatter = get(),
                i18NUtils = get(),
            )
        }

        single {
            LayoverItemFactory(
                formatter = get(),
                i18NUtils = get(),
            )
        }

        single {
            CityStopItemFactory(
                i18NUtils = get(),
            )
        }

        // The launchers are requested by explicit type, so DialerLauncher and UrlOpener bindings
        // must exist in a loaded module.
        viewModel {
            ContactAirlineViewModel(
                app = get(),
                i18NUtils = get(),
                dialerLauncher = get<DialerLauncher>(),
                websiteLauncher = get<UrlOpener>(),
            )
        }
    }
}
