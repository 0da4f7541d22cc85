package app.logging

import app.di.getMetricsModule
import app.logging.modules.FirebaseLoggingModule
import app.logging.modules.SentryLoggingModule
import com.pelratra.android.core.logging.metrics.IrisMetricRecordingModule
import org.koin.dsl.module

object LoggingModule {
    /**
     * Bundles the Firebase and Sentry logging modules and the Iris-backed metrics module.
     */
    val module = module {
        includes(FirebaseLoggingModule.module)

        includes(SentryLoggingModule.module)

        includes(IrisMetricRecordingModule().getMetricsModule())
    }
}
