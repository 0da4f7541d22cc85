package app.di

import emptymodule.EmptyModuleHost
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module declares no definitions, so loading it adds nothing to the container.
 */
private val emptyKoinModule = module {
}

val EmptyModuleHost.module: Module
    get() = emptyKoinModule
