/*
 * Collects the remote log controllers that the settings enable and looks each one up from Koin by
 * its qualifier, Crashlytics first and Sentry second. The list is then collapsed into one
 * controller.
 */
package app.logging.modules

import app.logging.LogController
import app.logging.MediatorLogController
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

object RemoteLoggingControllers : KoinComponent {

    fun provideCompleteController(coreSettings: SettingsReader): LogController {
        val controllers = provideRemoteLoggingControllers(coreSettings)
        // singleOrNull yields null for both an empty and a two-item list, so those cases get a
        // MediatorLogController. Exactly one entry is returned unwrapped.
        return controllers.singleOrNull() ?: MediatorLogController(controllers)
    }

    fun provideRemoteLoggingControllers(coreSettings: SettingsReader): List<LogController> {
        val controllers = mutableListOf<LogController>()

        if (coreSettings.isCrashlyticsAvailable) {
            controllers.add(get(qualifier("firebaseRemoteLoggingController")))
        }

        if (coreSettings.isSentryAvailable) {
            controllers.add(get(qualifier("sentryRemoteLoggingController")))
        }

        return controllers
    }
}
