/*
 * Registers the package deep link parser and handler with Koin; factory builds a new instance on
 * each lookup with constructor arguments from get(), and bind also exposes each under its
 * interface.
 */
package com.pelratra.android.search.packages.linking

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import org.koin.dsl.bind
import org.koin.dsl.module

object PackageModule {

    val module = module {
        factory {
            PackageDeepLinkParser(get(), get())
        } bind DeepLinkParserPlugin::class
        factory {
            PackageDeepLinkHandler(get(), get(), get())
        } bind DeepLinkActionHandler2::class
    }
}
