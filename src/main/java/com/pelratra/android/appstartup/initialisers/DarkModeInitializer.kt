/*
 * Startup step that writes a dark mode status to the settings editor on every launch.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.preferences.AppPreferences
import com.pelratra.android.common.AppConfig
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.preferences.DarkModeStatus
import com.pelratra.android.preferences.SettingsEditor

internal class DarkModeInitializer(
    private val appConfig: AppConfig,
    private val appSettings: AppPreferences,
    private val appSettingsRepository: SettingsEditor
) : Initializer {

    override suspend fun execute(intent: Intent?) {
        with(appConfig) {
            // With Feature_Dark_Mode off, MANUAL_OFF is written in place of the stored preference.
            // With it on, the darkModeStatus read from AppPreferences is written back unchanged.
            val status = if (Feature_Dark_Mode()) {
                appSettings.darkModeStatus
            } else {
                DarkModeStatus.MANUAL_OFF
            }
            appSettingsRepository.setDarkModeStatus(status)
        }
    }
}
