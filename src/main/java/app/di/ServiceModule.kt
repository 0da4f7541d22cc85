package app.di

import app.service.ServiceProvider
import flight.search.title.FlightSearchTitleFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

private val serviceModule = module {
    single { FlightSearchTitleFormatter(get()) }
}

/**
 * The receiver is unused, so every ServiceProvider yields this same module.
 */
val ServiceProvider.module: Module
    get() = serviceModule
