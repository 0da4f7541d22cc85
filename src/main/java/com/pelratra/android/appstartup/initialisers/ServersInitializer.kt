/*
 * At startup, notifies the server session events component that the app has started, then suspends
 * until the returned Rx result completes.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.server.ServerSessionEvents
import com.pelratra.android.initialization.Initializer
import kotlinx.coroutines.rx3.await

internal class ServersInitializer(
    private val appStateServerComponent: ServerSessionEvents,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        appStateServerComponent.onStart().await()
    }
}
