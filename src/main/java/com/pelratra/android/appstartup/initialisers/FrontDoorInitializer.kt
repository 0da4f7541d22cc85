/*
 * Startup step that asks the state provider for the front door initial state once and publishes it
 * through Koin.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.frontdoor.FrontDoorInitialState
import com.pelratra.android.frontdoor.FrontDoorStateProvider
import com.pelratra.android.initialization.Initializer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Provides the [FrontDoorInitialState] from the [FrontDoorStateProvider] as a Koin singleton.
 */
internal class FrontDoorInitializer(private val frontDoorInitialStateProvider: FrontDoorStateProvider) : Initializer {

    override suspend fun execute(intent: Intent?) {
        // The state is computed here, before the module loads, so every Koin lookup of the
        // singleton gets this one captured value and the provider is not called again.
        val initialState = frontDoorInitialStateProvider.provide()
        loadKoinModules(module {
            single { initialState }
        })
    }
}
