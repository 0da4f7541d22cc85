/*
 * At app startup, clears the activity monitor's stored record of the last paused activity, using
 * the context this initializer was built with.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.core.lannenex.service.LannenexActivityMonitor
import com.pelratra.android.initialization.Initializer

internal class LannenexActivityMonitorInitializer(
    private val context: Context,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        LannenexActivityMonitor.clearLastPausedActivity(context)
    }
}
