package app.di

import com.pelratra.android.common.linking.DeferredDeepLinkManager
import com.pelratra.android.common.linking.DeferredDeepLinkManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.module

private val linkingKoinModule = module {
    // One manager, so a deep link that arrives before anyone asks for it is kept until read.
    single<DeferredDeepLinkManager> { DeferredDeepLinkManagerImpl(get(), get(), get(), get()) }
}

/**
 * The receiver is unused, so every LinkingKoinModule instance yields the same module.
 */
val LinkingKoinModule.module: Module
    get() = linkingKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class LinkingKoinModule
