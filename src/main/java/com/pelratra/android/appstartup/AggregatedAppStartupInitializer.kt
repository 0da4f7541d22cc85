/*
 * Runs the injected stage1 groups of initializers through the startup runner, blocking the calling
 * thread until the runner's coroutine returns. It declares Koin's initializer as its dependency,
 * so the lazily injected fields resolve only after startKoin has run, when initialize first
 * touches them.
 */
package com.pelratra.android.appstartup

import android.content.Context
import com.pelratra.android.initialization.AppStartupInitializer
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.initialization.StartupRunner
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class AggregatedAppStartupInitializer : AppStartupInitializer(), KoinComponent {
    private val initializersRunner: StartupRunner by inject()
    private val initializers: List<List<Initializer>> by inject(named("stage1"))

    override fun getDependencies(): List<Class<KoinAppStartupInitializer>> {
        return listOf(KoinAppStartupInitializer::class.java)
    }

    override fun initialize(context: Context) {
        runBlocking {
            initializersRunner.run(initializers = initializers)
        }
    }
}
