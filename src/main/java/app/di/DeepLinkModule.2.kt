package app.di

import ask.AskDeepLinkHandler
import ask.AskDeepLinkParser
import app.deeplink.askkayak.DeepLinkModuleScope
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val deepLinkDefinitions = module {
    // A new handler and parser are built on every lookup; the binds also let callers that ask only
    // for DeepLinkActionHandler2 or DeepLinkParserPlugin get them.
    factory { createDeepLinkHandler() } bind DeepLinkActionHandler2::class
    factory { createDeepLinkParser() } bind DeepLinkParserPlugin::class
}

/**
 * Every receiver gets the same module instance.
 */
val DeepLinkModuleScope.deepLinkModule: Module
    get() = deepLinkDefinitions

private fun Scope.createDeepLinkHandler(): AskDeepLinkHandler = AskDeepLinkHandler(get())

private fun Scope.createDeepLinkParser(): AskDeepLinkParser = AskDeepLinkParser(get(), get())
