/*
 * Startup step that calls loginFromStorage on the login manager, unless AppPreferences reports a
 * Robolectric unit test.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.preferences.AppPreferences
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.initialization.Initializer

/**
 * Login using the internal login logic
 */
internal class InternalLoginInitializer(private val appSettings: AppPreferences,
                                        private val loginController: LoginManager) : Initializer {

    override suspend fun execute(intent: Intent?) {
        // Under Robolectric the step does nothing at all.
        if (!appSettings.isRobolectricUnitTest) {
            loginController.loginFromStorage()
        }
    }
}
