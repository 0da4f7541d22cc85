package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module declares no definitions, so loading it adds nothing to the container.
 */
private val toolingKoinModuleInstance = module {
}

val ToolingKoinModule.module: Module
    get() = toolingKoinModuleInstance

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class ToolingKoinModule
