/*
 * Exposes one shared Koin module that registers no definitions, reachable through an extension
 * property on EmptyModule.
 */
package app.di

import deeplink.EmptyModule
import org.koin.core.module.Module
import org.koin.dsl.module

private fun Module.registerEmpty() {
    // This module registers no definitions.
}

private val emptyModuleInstance: Module = module { registerEmpty() }

val EmptyModule.emptyModule: Module
get() = emptyModuleInstance
