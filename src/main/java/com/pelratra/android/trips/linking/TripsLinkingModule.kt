/*
 * Registers the trip deep-link parser and its action handler with Koin as factories, bound to the
 * shared plugin and handler interfaces, so each lookup builds a new instance.
 */
package com.pelratra.android.trips.linking

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object TripsLinkingModule {

    val module = module {
        factoryOf(::TripsDetailsDeepLinkParser) bind DeepLinkParserPlugin::class
        factoryOf(::TripsDetailsDeepLinkActionHandler) bind DeepLinkActionHandler2::class
    }

}
