/*
 * Builds the Koin module for deep-link parsing on top of the shared linking module's definitions.
 */
package app.linking2

import app.linking3.LinkingModule as LinkingCommonModule
import com.pelratra.android.linking.ExploreDeepLinkParser
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object LinkingModule {
    val module: Module = module {
        includes(LinkingCommonModule.module)
        // One parser instance is shared, and Koin resolves its constructor arguments from this
        // graph.
        singleOf(::ExploreDeepLinkParser)
    }
}
