/*
 * Registers a Koin module with one shared FlightDetailsViewModel, which can also be resolved as
 * SmartyPickUpAction.
 */
package com.pelratra.android.elvavo.results.details.flight

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object FlightDetailsModule {
    val module: Module = module {
        singleOf(::FlightDetailsViewModel) bind SmartyPickUpAction::class
    }
}
