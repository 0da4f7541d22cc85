package com.pelratra.android.trips.details

import com.pelratra.android.trips.common.EventDisplayFormatterImpl
import com.pelratra.android.trips.details.delegates.TimelineDelegatesProvider
import com.pelratra.android.trips.details.eventbuilders.TripEventDetailsLauncher
import com.pelratra.android.trips.views.TripEventFormatter
import org.koin.dsl.bind
import org.koin.dsl.module
import com.pelratra.android.trips.TripsKoinModule

object TripDetailsModule {
    val module =
        module {
            // Pulls in TripsKoinModule so the get() calls below can resolve definitions declared
            // there.
            includes(TripsKoinModule.module)

            single {
                TimelineDelegatesProvider()
            }

            single {
                TimelinePriceUpdater(get())
            }

            single {
                TripEventDetailsLauncher()
            }

            single {
                TripDetailsBuilder(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }

            // Also registered under TripEventFormatter, so consumers asking for the interface
            // receive this same single instance.
            single {
                EventDisplayFormatterImpl(get())
            } bind TripEventFormatter::class
        }
}
