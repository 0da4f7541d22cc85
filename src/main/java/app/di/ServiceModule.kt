package app.di

import flight.search.title.FlightSearchTitleFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

private val serviceModule = module {
    single { FlightSearchTitleFormatter(get()) }
}

/**
 * The receiver is unused, so every ServiceModule yields this same module.
 */
val ServiceModule.module: Module
    get() = serviceModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class ServiceModule
