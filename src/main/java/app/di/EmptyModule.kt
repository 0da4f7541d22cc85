package app.di

import app.deeplink.AdminOverviewComposables
import org.koin.core.module.Module
import org.koin.dsl.module

private fun Module.registerEmpty() {
    // This module registers no definitions.
}

/**
 * Holds no definitions, so loading it adds nothing.
 */
private val emptyModuleInstance: Module = module { registerEmpty() }

val AdminOverviewComposables.emptyModule: Module
get() = emptyModuleInstance
