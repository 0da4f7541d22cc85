/*
 * Runs the server sanity check in the background at startup. It first finishes any pending
 * recovery from a disabled login type by switching server selection to personal mode. The
 * locale-override flag passed to the check is true only when the override feature is on and GeoIP
 * was not used for the first server pick.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.preferences.AppPreferences
import app.server.ServerSessionEvents
import app.serverconfig.ServerSelector
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginSessionStore
import com.pelratra.android.initialization.Initializer
import kotlinx.coroutines.rx3.await

internal class ServerSanityCheckInitializer(
    private val appStateServerController: ServerSessionEvents,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val userStorage: LoginSessionStore,
    private val serverRepository: ServerSelector,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        if (userStorage.isLoginTypeDisabledRecoveryActive) {
            serverRepository.switchToPersonalModeForRelogin().await()
            // The recovery flag is cleared only after the switch completes, so a failed await
            // leaves it set for the next launch.
            userStorage.isLoginTypeDisabledRecoveryActive = false
        }
        val refreshToOverridenLocale = appConfig.Feature_Mobile_Locale_Override() &&
                !applicationSettings.isGeoIpUsedDuringInitialServerPick
        appStateServerController.onServerSanityCheck(refreshToOverridenLocale).await()
    }
}
