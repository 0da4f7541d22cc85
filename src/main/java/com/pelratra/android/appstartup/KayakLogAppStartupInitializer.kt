/*
 * Installs a logger that fans out to metrics, remote and FullStory channels as the global AppLog
 * instance. The RxJava error handler initializer depends on it, so this runs first in that chain.
 */
package com.pelratra.android.appstartup

import android.content.Context
import app.logging.FullStoryLogChannel
import app.logging.IrisMetricsChannel
import app.logging.KayakLogger
import app.logging.LogChannel
import app.logging.RemoteLogger
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.initialization.AppStartupInitializer

class KayakLogAppStartupInitializer : AppStartupInitializer() {
    private fun generateKayakLogChannels(): List<LogChannel> {
        return listOf(IrisMetricsChannel()) + listOf(
            RemoteLogger(),
            FullStoryLogChannel()
        )
    }
    override fun initialize(context: Context) {
        AppLog.setInstance(KayakLogger(generateKayakLogChannels()))
    }
}
