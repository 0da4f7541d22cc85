/*
 * Startup step that registers FilterChangesCollector with the given context.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.initialization.Initializer.ExecutionMode
import com.pelratra.android.elvavo.filterchangedetection.FilterChangesCollector

class FilterChangesInitializer(private val context: Context): Initializer {
    /**
     * Requests the MAIN_THREAD execution mode, so the runner is asked to call register on the main
     * thread.
     */
    override val executionMode: ExecutionMode = ExecutionMode.MAIN_THREAD

    override suspend fun execute(intent: Intent?) {
        FilterChangesCollector.register(context)
    }
}
