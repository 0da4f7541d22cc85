package app.di

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.explore.ExploreIntentBuilder
import com.pelratra.android.explore.ExploreMapLauncher
import com.pelratra.android.explore.ExploreMapLauncher2
import com.pelratra.android.explore.ExploreMarker
import com.pelratra.android.explore.net.ExploreDataRepository
import com.pelratra.android.explore.net.ExploreDataSource
import com.pelratra.android.explore.net.ExploreMapBoundsMapper
import com.pelratra.android.explore.repository.ExploreRepository
import com.pelratra.android.explore.repository.ExploreRepositoryImpl
import com.pelratra.android.explore.linking.ExploreDeepLinkActionHandler
import com.pelratra.android.explore.linking.ExploreDeepLinkParserPlugin
import com.pelratra.android.explore.linking.FlightsRoutesDeepLinkParserPlugin
import lannenex.wishlist.WishlistLannenexTracker
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val module = module {
    factory { ExploreIntentBuilder(get()) }
    factory { ExploreMapBoundsMapper() }
    factory { WishlistLannenexTracker(get(), get()) }
    factory<ExploreMapLauncher> { ExploreMapLauncher2(get(), get()) }
    single<ExploreDataSource> { ExploreDataRepository(get(), get()) }
    single<ExploreRepository> { ExploreRepositoryImpl(get(), get(), get(), get()) }
    factory {
        ExploreDeepLinkActionHandler(
            get(),
            get(),
            get(),
            get()
        )
    } bind (DeepLinkActionHandler2::class)
    factory {
        ExploreDeepLinkParserPlugin(
            get(),
            get(),
            get()
        )
    } bind (DeepLinkParserPlugin::class)
    // Both parser plugins bind DeepLinkParserPlugin, so that type has several providers; collect
    // them with getAll() rather than a single get().
    factory {
        FlightsRoutesDeepLinkParserPlugin(
            get(),
            get(),
            get(),
            get()
        )
    } bind (DeepLinkParserPlugin::class)
}

/**
 * The receiver is unused; every call returns the same module instance.
 */
internal fun ExploreMarker.getExploreLinkingModule(): Module = module
