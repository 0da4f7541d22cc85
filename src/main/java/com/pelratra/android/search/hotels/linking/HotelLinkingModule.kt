/*
 * Registers the stays deep-link parser and action handler with Koin, each resolvable under its
 * plugin interface.
 */
package com.pelratra.android.search.hotels.linking

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object HotelLinkingModule {
    val module: Module = module {
        // factoryOf creates a new instance per lookup, filling constructor arguments from Koin;
        // bind also exposes it under the interface type.
        factoryOf(::StaysDeepLinkParser) bind DeepLinkParserPlugin::class

        factoryOf(::StaysSearchDeepLinkActionHandlerPlugin) bind DeepLinkActionHandler2::class
    }
}
