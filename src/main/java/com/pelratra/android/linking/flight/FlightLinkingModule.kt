/*
 * Registers a Koin module that builds the flight search airport resolver from injected scheduler
 * and airport details dependencies.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.searchlocation.AirportDetailsService
import schedulers.SchedulersProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object FlightLinkingModule {
    val module: Module = module {
        // single keeps one shared resolver instance for the whole Koin container.
        single {
            FlightSearchAirportResolver(
                schedulersProvider = get<SchedulersProvider>(),
                airportDetailsService = get<AirportDetailsService>(),
            )
        }
    }
}
