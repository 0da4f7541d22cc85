package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module declares no definitions, so loading it adds nothing to the container.
 */
private val emptyKoinModule = module {
}

val EmptyModule2.module: Module
    get() = emptyKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class EmptyModule2
