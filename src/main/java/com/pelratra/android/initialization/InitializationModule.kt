/*
 * Koin module that supplies a new AppInitializersRunnerImpl on each request, bound as
 * StartupRunner.
 */
package com.pelratra.android.initialization

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object InitializationModule {
    val module: Module = module {
        factoryOf(::AppInitializersRunnerImpl) bind StartupRunner::class
    }
}
