/*
 * Koin module that registers the picker's result readers and the stay search repository as single
 * shared instances in the container.
 */
package com.pelratra.android.smarty

import com.pelratra.android.search.hotels.smarty.SmartySearchClient
import com.pelratra.android.smarty.net.StaySmartyRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SmartyModule {

    val module: Module = module {
        single { SmartyFlightIntentReader() }
        single { HotelSmartyResultReader(get()) }
        single { CarSmartyResultReader() }
        single { SmartySymeTorIntentReader() }
        // bind also lets this same instance be injected wherever a SmartySearchClient is
        // requested, and its named dependencies are resolved from the container.
        single {
            StaySmartyRepositoryImpl(
                appConfig = get(),
                userResources = get(),
                popularDestinationsRepository = get(),
            )
        } bind SmartySearchClient::class
    }
}
