/*
 * Reacts to session callbacks by updating the in-memory experiment store and persisting the
 * assigned experiments. It then applies config overrides and starts a Fullstory lease check. A
 * full session update also handles the current user: it remote-logs the user id when PII logging
 * is allowed and logs the user out when auth is disabled in settings. It identifies the session
 * uid with Swrve and launches the device attestation worker when the Play Integrity feature is on.
 * Lease checks run asynchronously in externalScope, so neither callback waits for them.
 */
package com.pelratra.android.session

import android.content.Context
import com.pelratra.android.common.AppConfig as CommonAppConfig
import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.experiments.ClientExperimentsStore
import com.pelratra.android.core.experiments.ExperimentStorage
import com.pelratra.android.core.session.ConfigOverridesListener
import com.pelratra.android.core.session.DeviceSessionInfoResponse
import com.pelratra.android.core.session.SessionInfo
import com.pelratra.android.core.session.SessionListener
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.fullstory.data.FullstoryRepository
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.attestation.DeviceAttestationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KayakSessionUpdateListenerImpl(
    private val applicationContext: Context,
    private val clientExperimentManager: ClientExperimentsStore,
    private val loginController: LoginManager,
    private val coreSettings: SettingsReader,
    private val appConfig: CommonAppConfig,
    private val dataCollectionHelper: DataCollectionHelper,
    private val swrveManager: Lazy<SwrveManager>,
    private val configOverridesManager: ConfigOverridesListener,
    private val externalScope: CoroutineScope,
    private val fullstoryRepository: FullstoryRepository,
) : SessionListener {

    private fun checkFullstoryLease() {
        // Fire-and-forget: each callback starts a new coroutine, and any failure is left to
        // externalScope's handling.
        externalScope.launch {
            fullstoryRepository.checkLease()
        }
    }

    override fun onSessionInfoUpdated(response: DeviceSessionInfoResponse) {
        // The steps run in a fixed order: store update, persisted experiments, then overrides. The
        // lease check comes only after all three.
        clientExperimentManager.update(response)
        ExperimentStorage.storeAssignedExperiments(applicationContext, response.experiments)
        configOverridesManager.onNewConfigOverrides(applicationContext, response.configOverrides)
        checkFullstoryLease()
    }

    override fun onSessionUpdated(session: SessionInfo) {
        clientExperimentManager.update(session)
        ExperimentStorage.storeAssignedExperiments(applicationContext, session.experiments)
        configOverridesManager.onNewConfigOverrides(applicationContext, session.configOverrides)
        // A null current user skips the whole user block, but Swrve identification and attestation
        // below still run.
        loginController.currentUser?.let { user ->
            if (user.userId != null && dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                // Runs only for users with an id, and only when PII remote logging is allowed.
                AppLog.remoteLogNavigation("UserId, ${user.userId}")
            }

            // A signed-in user is logged out when settings disable auth, keeping the system
            // cookies.
            if (user.isSignedIn && coreSettings.isAuthDisabled) {
                loginController.logout(false)
            }
        }

        // Accessing value here may create the Swrve manager for the first time, and it does so
        // only when the session carries a uid.
        session.uid?.let { swrveManager.value.identifyUser(it) }

        // Launch device attestation worker if feature is enabled
        if (appConfig.Feature_PlayIntegrity()) {
            // Launched on every session update while the feature stays enabled.
            DeviceAttestationWorker.launch(applicationContext)
        }
        checkFullstoryLease()
    }
}
