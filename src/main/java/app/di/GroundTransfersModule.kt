/*
 * Registers the ground-transfers deep-link parser and action handler with Koin, each bound to the
 * same shared interface that the trips module's parsers and handlers also bind. The definitions
 * live in one private module value, and an extension on an empty marker class hands that value
 * out.
 */
package app.di

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.search.groundtransfers.linking.GroundTransfersSearchDeepLinkActionHandler
import com.pelratra.android.search.groundtransfers.linking.GroundTransfersSearchDeepLinkParser
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

private val groundTransfersModule = module(createdAtStart = false) {
    // Every lookup builds a new handler. Each scope.get() infers its type from the constructor
    // parameter, so all four dependencies must be defined in some loaded module or creation fails.
    factory { createSymeTorLinkAction(this) } bind DeepLinkActionHandler2::class
    factory { createSymeTorHandler(this) } bind DeepLinkParserPlugin::class
}

/**
 * The receiver is not used, and every call returns the same Module object.
 */
internal fun GroundTransfersModule.getGroundTransfersModule(): Module {
    return groundTransfersModule
}

private fun createSymeTorLinkAction(scope: Scope) =
    GroundTransfersSearchDeepLinkActionHandler(
        commonDeepLinkIntentsFactory = scope.get(),
        groundTransfersSearchDeepLinkIntentsFactory = scope.get(),
        airportDetailsService = scope.get(),
        stayOverviewService = scope.get()
    )

private fun createSymeTorHandler(scope: Scope) =
    GroundTransfersSearchDeepLinkParser(
        appConfig = scope.get(),
        buildConfigHelper = scope.get()
    )

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class GroundTransfersModule
