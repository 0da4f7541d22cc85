/*
 * Startup step that initialises the Lingver locale library, and only in debug builds.
 */
package com.pelratra.android.appstartup.initialisers

import android.app.Application
import android.content.Context
import android.content.Intent
import app.locale.LocaleProvider
import com.yariksoffice.lingver.Lingver
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.initialization.Initializer
import java.util.Locale

/**
 * Initialize the Lingver library.
 */
internal class LingverInitializer(private val context: Context,
                                  private val buildConfigHelper: BuildConfigHelper,
                                  private val appSettings: AppPreferences,
                                  private val localeStore: LocaleProvider) : Initializer {

    override suspend fun execute(intent: Intent?) {
        // Release builds return here, so Lingver is never initialised outside debug builds.
        if (!buildConfigHelper.isDebugBuild) return

        // Lingver.init needs an Application, so the application context is cast; a value of any
        // other type would throw ClassCastException.
        val application = context.applicationContext as Application

        // Robolectric tests get the JVM default locale, while normal runs pass the LocaleProvider
        // store.
        if (appSettings.isRobolectricUnitTest) {
            // Robolectric UnitTest
            Lingver.init(application, Locale.getDefault())
        } else {
            Lingver.init(application, localeStore)
        }
    }
}
