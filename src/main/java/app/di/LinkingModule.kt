/*
 * Assembles a Koin module that wires the account, passkeys and price-check deep-link parsers and
 * action handlers together with a DeepLinkTaskStackFactory, and exposes it through an extension
 * property on LinkingStabilityHolder. Each provider builds its object by resolving constructor
 * arguments from the calling scope by their declared types. The three parsers are bound to
 * DeepLinkParserPlugin and the three handlers to DeepLinkActionHandler2, so each of those
 * secondary types has several definitions behind it.
 */
package app.di

import app.intent.TaskStackBuilderFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.linking.AccountDeepLinkHandler
import com.pelratra.android.linking.AccountDeepLinkParser
import com.pelratra.android.linking.DeepLinkTaskStackFactory
import com.pelratra.android.linking.LinkingStabilityHolder
import com.pelratra.android.linking.PasskeysDeepLinkHandler
import com.pelratra.android.linking.PasskeysDeepLinkParser
import com.pelratra.android.linking.PriceCheckDeepLinkActionHandler
import com.pelratra.android.linking.PriceCheckDeepLinkParser
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

private fun Module.registerLinking() {
    // Only this definition is a single, so every resolution shares one task-stack factory; the
    // rest are factories that build a new object on each request.
    single { provideLinkingManager(this, it) } bind TaskStackBuilderFactory::class
factory { provideLinkingAction(this, it) } bind DeepLinkActionHandler2::class
factory { provideLinkingRouter(this, it) } bind DeepLinkParserPlugin::class
factory { provideNavigationLinking(this, it) } bind DeepLinkActionHandler2::class
factory { provideLinkingDispatcher(this, it) } bind DeepLinkParserPlugin::class
factory { provideLinkingResolver(this, it) } bind DeepLinkActionHandler2::class
factory { provideLinkingLauncher(this, it) } bind DeepLinkParserPlugin::class
}

private fun provideLinkingManager(scope: Scope, parameters: ParametersHolder):
DeepLinkTaskStackFactory =
    DeepLinkTaskStackFactory(scope.get())

private fun provideLinkingAction(scope: Scope, parameters: ParametersHolder):
AccountDeepLinkHandler =
    AccountDeepLinkHandler(scope.get())

private fun provideLinkingRouter(scope: Scope, parameters: ParametersHolder):
AccountDeepLinkParser =
    AccountDeepLinkParser(scope.get())

/**
 * Both arguments are resolved from the scope by type; if either type has no definition in a loaded
 * module, resolution throws.
 */
private fun provideNavigationLinking(scope: Scope, parameters: ParametersHolder):
PasskeysDeepLinkHandler =
    PasskeysDeepLinkHandler(scope.get(), scope.get())

private fun provideLinkingDispatcher(scope: Scope, parameters: ParametersHolder):
PasskeysDeepLinkParser =
    PasskeysDeepLinkParser(scope.get())

private fun provideLinkingResolver(scope: Scope, parameters: ParametersHolder):
PriceCheckDeepLinkActionHandler =
    PriceCheckDeepLinkActionHandler(scope.get(), scope.get())

private fun provideLinkingLauncher(scope: Scope, parameters: ParametersHolder):
PriceCheckDeepLinkParser =
    PriceCheckDeepLinkParser(scope.get())

/**
 * Built once at file initialization, so every read of the extension property returns the same
 * Module.
 */
private val linkingModuleInstance: Module = module { registerLinking() }

val LinkingStabilityHolder.linkingModule: Module
get() = linkingModuleInstance
