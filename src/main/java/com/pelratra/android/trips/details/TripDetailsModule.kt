/*
 * Declares a Koin module for trip details that pulls in the shared trips module and registers
 * singletons. Each is built once on first request, with constructor arguments resolved by type
 * from the container.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.common.EventDisplayFormatterImpl
import com.pelratra.android.trips.details.delegates.TimelineDelegatesProvider
import com.pelratra.android.trips.details.eventbuilders.TripEventDetailsLauncher
import com.pelratra.android.trips.views.TripEventFormatter
import org.koin.dsl.bind
import org.koin.dsl.module
import com.pelratra.android.trips.TripsKoinModule
import timeline.CarItemMapper
import timeline.DefaultItemMapper
import timeline.FlightItemMapper
import timeline.HotelItemMapper
import timeline.TimelineItemDispatchMapper

object TripDetailsModule {
    val module =
        module {
            // Included so the get() calls below can resolve definitions that are declared in the
            // trips module.
            includes(TripsKoinModule.module)

            single {
                TimelineDelegatesProvider()
            }

            single {
                TimelinePriceUpdater(get())
            }

            // The price updater and the saved items' rows map poll responses to timeline items.
            single { CarItemMapper(get()) }
            single { HotelItemMapper() }
            single { FlightItemMapper(get()) }
            single { DefaultItemMapper() }
            // Its four arguments are each resolved by type, and resolution fails on first use if
            // any of those types has no definition.
            single { TimelineItemDispatchMapper(get(), get(), get(), get()) }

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

            // The bind call also registers this singleton under TripEventFormatter, so requests
            // for that type get this same instance.
            single {
                EventDisplayFormatterImpl(get())
            } bind TripEventFormatter::class
        }
}
