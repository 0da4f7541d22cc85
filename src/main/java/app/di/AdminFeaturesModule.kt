/*
 * Declares the Koin module that wires server feature toggles, feature deep links, experiments and
 * the admin feature screens' view models. `single` definitions are shared across the app, while
 * `factory` definitions build a new object on each resolution. Each `get()` resolves a constructor
 * argument by type, so every such type must be defined in some loaded module. The extension at the
 * end ignores its receiver, so every `ServerFeaturesProvider` yields this same module.
 */
package app.di

import admin.features.filter.FeatureSequenceFilter
import app.features.ServerFeaturesProvider
import com.pelratra.android.admin.features.client.ui.AdminClientPropertiesViewModel
import com.pelratra.android.admin.features.experiment.ui.AdminExperimentsViewModel
import com.pelratra.android.admin.features.server.data.repository.ServerFeaturesRepository
import com.pelratra.android.admin.features.server.data.repository.ServerFeaturesRepositoryImpl
import com.pelratra.android.admin.features.server.linking.FeatureDeepLinkActionHandlerPlugin
import com.pelratra.android.admin.features.server.linking.FeatureDeepLinkActionParser
import com.pelratra.android.admin.features.server.ui.AdminServerFeaturesViewModel
import com.pelratra.android.core.experiments.ExperimentsRepository
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import features.FeatureToggleApi
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val adminFeaturesModule = module {
    // One provider instance is shared by every resolution of its definitions
    val moduleInstance = ServerFeaturesProvider()

    // Server Features
    single<FeatureToggleApi> { moduleInstance.serverFeaturesService(get()) } bind FeatureToggleApi::class

    // DeepLinks
    factory { FeatureDeepLinkActionHandlerPlugin(get(), get(), get()) } bind DeepLinkActionHandler2::class
    // A new parser is built per resolution, and `bind` also lets it be found as a
    // `DeepLinkParserPlugin`.
    factory { FeatureDeepLinkActionParser(get()) } bind DeepLinkParserPlugin::class

    single { FeatureSequenceFilter() }

    // Callers asking for the `ServerFeaturesRepository` interface get this one shared
    // implementation.
    single { ServerFeaturesRepositoryImpl(get(), get()) } bind ServerFeaturesRepository::class
    factory<AdminClientPropertiesViewModel> { AdminClientPropertiesViewModel(get(), get(), get(), get(), get()) }

    // Experiments
    single { ExperimentsRepository(get()) }
    // Each resolution builds a fresh view model with seven dependencies taken from the graph.
    factory { AdminExperimentsViewModel(get(), get(), get(), get(), get(), get(), get()) }

    // Server Features
    factory<AdminServerFeaturesViewModel> { AdminServerFeaturesViewModel(get(), get(), get(), get(), get(), get(), get()) }
}

internal val ServerFeaturesProvider.module: Module
    get() = adminFeaturesModule
