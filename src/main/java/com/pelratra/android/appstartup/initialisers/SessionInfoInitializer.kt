/*
 * In the background at startup, refreshes session info from the session manager and suspends until
 * that refresh completes.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.network.NetworkStatus
import app.screentime.UserPromptTracking
import app.server.ServerConfigProvider
import com.pelratra.android.core.server.model.business.BusinessType
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.initialization.Initializer
import kotlinx.coroutines.rx3.await

internal class SessionInfoInitializer(
    private val userPromptTracking: UserPromptTracking,
    private val sessionManager: SessionManager3,
    private val networkStateManager: NetworkStatus,
    private val serverMonitor: ServerConfigProvider,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        // All three conditions must hold: the device is online, the launch count is above zero,
        // and the selected server's business type is enterprise. A null selected server makes the
        // last check false, so nothing is refreshed.
        if (networkStateManager.isDeviceOnline
            && userPromptTracking.currentLaunchCount() > 0
            && serverMonitor.selectedServer()?.businessType is BusinessType.EnterpriseBusiness
        ) {
            sessionManager.refreshSessionInfo().await()
        }
    }
}
