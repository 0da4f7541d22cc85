/*
 * Startup step that starts remote logging, then tags remote logs with device model, locale, API
 * level and build SHA keys, then attaches user context to logs. The custom keys are set only after
 * the controller is initialised, and the context is attached last.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import android.os.Build
import app.logging.LogContextAttacher
import app.logging.LogController
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.preferences.SettingsReader
import java.util.Locale

/**
 * Start the Remote Logging Service before consent is received
 */
internal class DataCollectionPreConsentInitializer(private val context: Context,
                                                   private val buildConfigHelper: BuildConfigHelper,
                                                   private val remoteLoggingController: LogController,
                                                   private val coreSettings: SettingsReader,
                                                   private val userLogContextBinder: LogContextAttacher) : Initializer {

    override suspend fun execute(intent: Intent?) {
        // Under Robolectric unit tests this returns first, so neither the controller
        // initialisation nor any key or log context below happens.
        if (coreSettings.isRobolectricUnitTest) return

        // enable the remote logging controller
        remoteLoggingController.initialize(context)
        AppLog.setRemoteCustomKey("device", Build.MODEL)
        // The locale value is the default Locale's toString, for example en_US, and the API value
        // is the SDK_INT number as text, for example 33.
        AppLog.setRemoteCustomKey("locale", Locale.getDefault().toString())
        AppLog.setRemoteCustomKey("API", Build.VERSION.SDK_INT.toString())
        AppLog.setRemoteCustomKey("SHA1", buildConfigHelper.gitSHA)
        // attach the user's context to logs
        userLogContextBinder.attachContextToLogs()
    }
}
