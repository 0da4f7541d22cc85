package app.di

import com.pelratra.android.core.experiments.ExperimentsModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This module declares no definitions, so loading it adds nothing to the container. The
 * experiments service itself is defined in NetworkServicesModule.
 */
private val experimentsKoinModule = module {
}

/**
 * The receiver is unused, so every ExperimentsModule instance yields the same module.
 */
val ExperimentsModule.module: Module
    get() = experimentsKoinModule
