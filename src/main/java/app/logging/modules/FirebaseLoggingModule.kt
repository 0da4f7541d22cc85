package app.logging.modules

import app.crashlytics.CrashlyticsLogger
import app.crashlytics.FirebaseCrashReporter
import app.logging.LogController
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

object FirebaseLoggingModule {

    /**
     * This qualifier string must match the one that RemoteLoggingControllers looks up.
     */
    val module = module {

        // Firebase log controller
        single<LogController>(qualifier("firebaseRemoteLoggingController"))
        {
            FirebaseCrashReporter(get(), get())
        }

        // Crashlytics logger used by the Firebase log controller
        singleOf(::CrashlyticsLogger)

    }
}
