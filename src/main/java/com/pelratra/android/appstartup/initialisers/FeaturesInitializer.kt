/*
 * Startup step that first clears all client experiment assignments and then calls restoreFeatures
 * with the context.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.core.experiments.ClientExperimentsStore
import com.pelratra.android.core.features.FeaturesApi
import com.pelratra.android.initialization.Initializer

/**
 * Clears client experiment assignments and restores feature toggles.
 */
internal class FeaturesInitializer(private val context: Context,
                                   private val featuresManager: FeaturesApi,
                                   private val clientExperimentManager: ClientExperimentsStore,
) : Initializer {

    override suspend fun execute(intent: Intent?) {
        clientExperimentManager.clearAllAssignmentsWorkaround()
        // This runs only after clearAllAssignmentsWorkaround has returned, so restoring starts
        // after the assignment store has been cleared.
        featuresManager.restoreFeatures(context)
    }
}
