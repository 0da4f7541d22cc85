/*
 * Defines a Koin module that also loads the executor definitions and registers singletons: a view
 * model factory, an action router, several handlers exposed as ActionHandler, and a deeplink
 * handler exposed as ActionHandler2. Koin builds each single on first request and reuses that
 * instance.
 */
package com.pelratra.android.lorrazo.actions

import com.pelratra.android.lorrazo.actions.executor.actionExecutorModule
import app.lorrazo.DynamicUnitViewModelFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object DynamicUnitActionsModule {
    val module: Module = module {
        includes(actionExecutorModule)
        single { DynamicUnitViewModelFactory() }
        single {
            // Each getAll() resolves every definition of the type that constructor parameter
            // expects, at the time the router is first built, so handlers registered below are
            // found whatever their order in this block.
            ActionRouter(getAll(), getAll())
        } bind ActionHandler::class
        single { CopyActionHandler() } bind ActionHandler::class
        single { ShowNotificationActionHandler() } bind ActionHandler::class
        single { LogActionHandler() } bind ActionHandler::class
        // The one dependency is resolved by type from whatever module supplies it.
        single { HotelPhotosActionHandler(get()) } bind ActionHandler::class
        // Bound as ActionHandler2 rather than ActionHandler, so no ActionHandler list includes
        // it; the qualifier names must match their definitions.
        single { DeeplinkActionHandler(
            webViewLauncher = get(),
            websiteLauncher = get(),
            deepLinkParser = get(named("webviewDeepLinkParser")),
            deepLinkActionHandler = get(named("webviewDeepLinkActionHandler")),
            deepLinkManager = get(),
            dispatchers = get(),
            unconfinedScope = get(),
            ) } bind ActionHandler2::class
    }
}
