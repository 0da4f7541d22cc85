package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.elvavo.service.provider.ProviderStylingWorker

/**
 * Launches the provider styling worker when the app starts up.
 */
class ProviderStylingInitializer(
    private val context: Context,
) : Initializer {

    override suspend fun execute(intent: Intent?) {
        // Launched on every start, with no condition checked here.
        ProviderStylingWorker.launch(context)

    }
}
