package app.di

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.explore.ExploreMarker
import com.pelratra.android.explore.linking.ExploreDeepLinkActionHandler
import com.pelratra.android.explore.linking.ExploreDeepLinkParserPlugin
import com.pelratra.android.explore.linking.FlightsRoutesDeepLinkParserPlugin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val module = module {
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
