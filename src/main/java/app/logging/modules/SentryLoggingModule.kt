package app.logging.modules

import android.content.Context
import app.logging.LogController
import com.pelratra.android.core.logging.sentry.SentryLogger
import com.pelratra.android.core.logging.sentry.SentryReporter
import com.pelratra.android.core.logging.sentry.SentryReporterImpl
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin bindings for Sentry remote logging.
 */
object SentryLoggingModule {

    val module = module {

        // Sentry log controller
        single<LogController>(qualifier("sentryRemoteLoggingController")) {
            // The qualifier name must match the lookup in RemoteLoggingControllers. Its own
            // private preferences file keeps Sentry's persisted data apart from other settings.
            SentryLogger(
                coreSettings = get<SettingsReader>(),
                sentryFacade = get(),
                sharedPreferences = get<Context>().getSharedPreferences(
                    "sentryPersistentData",
                    Context.MODE_PRIVATE
                )
            )
        }

        // The implementation class is the primary binding, also bound to the SentryReporter interface.
        singleOf(::SentryReporterImpl).bind(SentryReporter::class)

    }
}
