/*
 * Registers Koin definitions for four preference initializers and for an AppInitializers that
 * groups them. Every definition is a factory, so each request builds a new object whose
 * constructor arguments Koin resolves from the container by type. If any argument type has no
 * definition, resolution fails.
 */
package app.di2

import com.pelratra.android.initialization.AppInitializers
import com.pelratra.android.preferences.initializers.DataCollectionPostConsentInitializer
import com.pelratra.android.preferences.initializers.FeatureDeepLinkInitializer
import com.pelratra.android.preferences.initializers.UriAttributionInitializer
import com.pelratra.android.preferences.initializers.UserPromptInitializer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppInitializersModule {
    val module: Module = module {
        factory {
            DataCollectionPostConsentInitializer(get(), get(), get(), get(), get())
        }
        factory { UserPromptInitializer(get()) }
        factory { FeatureDeepLinkInitializer(get(), get()) }
        factory {
            UriAttributionInitializer(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // Resolvable only with named("stage2"). Each resolution builds fresh initializers, because
        // all four are factories.
        factory(named("stage2")) {
            // The first list holds only the data-collection initializer. The second holds the
            // prompt, attribution and deep-link initializers in that order.
            AppInitializers(listOf(get<DataCollectionPostConsentInitializer>()), listOf(get<UserPromptInitializer>(), get<UriAttributionInitializer>(), get<FeatureDeepLinkInitializer>()))
        }
    }
}
