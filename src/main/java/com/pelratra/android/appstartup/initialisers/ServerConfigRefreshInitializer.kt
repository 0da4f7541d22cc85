/*
 * Startup step that launches a one-time server config refresh once at least 36 hours have passed
 * since the last recorded refresh.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import com.pelratra.android.core.server.business.impl.ServerConfigRefreshScheduler
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.preferences.SettingsReader
import java.time.Duration
import java.time.LocalDateTime

/**
 * When the app starts up, check if a server config refresh task is needed.
 */
class ServerConfigRefreshInitializer internal constructor(
    private val coreSettings: SettingsReader,
    private val serverConfigRefreshWorkerManager: ServerConfigRefreshScheduler
) : Initializer {

    override suspend fun execute(intent: Intent?) {
        val hours = serverConfigRefreshInterval
        // If no refresh was ever recorded, the interval is 0, so nothing is launched. For example,
        // a last refresh 40 hours ago gives 40, which passes, while 35 does not.
        if (hours >= SERVER_CONFIG_REFRESH_MIN_INTERVAL_HOURS) {
            serverConfigRefreshWorkerManager.launchOneTimeRefreshWork()
        }
    }

    private val serverConfigRefreshInterval: Long
        get() {
            val lastRefreshTime = coreSettings.lastServerConfigRefreshTime
            return lastRefreshTime?.let {
                // toHours truncates, so 35 h 59 min counts as 35. A recorded time in the future
                // gives a negative value, which never reaches the threshold.
                Duration.between(it, LocalDateTime.now()).toHours()
            } ?: 0L
        }

    companion object {
        private const val SERVER_CONFIG_REFRESH_MIN_INTERVAL_HOURS: Long = 36
    }
}
