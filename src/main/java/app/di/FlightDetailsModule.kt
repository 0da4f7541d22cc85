/*
 * Defines a Koin module for flight-details helpers: a singleton LayoverFormatter built from its
 * constructor, a singleton HboContentItemFactory given a price formatter, and a factory for
 * WellaLixTracker. The module is built once and returned by an extension property.
 */
package app.di

import com.pelratra.android.details.flight.FlightDetailsStability
import com.pelratra.android.details.flight.ui.hbo.HboContentItemFactory
import flightdetails.ui.LayoverFormatter
import app.wellalix.WellaLixTracker
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private fun createFlightDetailsDefinitions(
    module: Module,
) {
    module.apply {
        // singleOf with a constructor reference resolves every constructor parameter from the
        // scope and creates the one instance on first lookup.
        singleOf(::LayoverFormatter)
        single { provideHotelBookingOptionsHelper(this, it) }
        // Factory: each request builds a new WellaLixTracker.
        factory { provideFlightPriceCalculator(this, it) }
    }
}

// Definition bodies, resolved from the Koin scope
private fun provideHotelBookingOptionsHelper(scope: Scope, params: ParametersHolder) = HboContentItemFactory(
    priceFormatter = scope.get()
)

/**
 * The service, network state manager and schedulers provider are all fetched from the scope on
 * every factory call.
 */
private fun provideFlightPriceCalculator(scope: Scope, params: ParametersHolder) = WellaLixTracker(
    wellaLixService = scope.get(),
    networkStateManager = scope.get(),
    schedulersProvider = scope.get()
)

private val flightDetailsDefinitionsModule: Module = module { createFlightDetailsDefinitions(this) }

val FlightDetailsStability.flightDetailsModule: Module get() = flightDetailsDefinitionsModule
