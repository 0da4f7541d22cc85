/*
 * Registers deep-link components with Koin in two prebuilt modules, each exposed through an
 * extension property that returns the same Module on every read. The first module holds one shared
 * SessionDaldeBexHelper, three recognizers added under DeepLinkParserPlugin and a
 * DaldeBexActionHandler under DeepLinkActionHandler2. The second adds AskDeepLinkHandler and
 * AskDeepLinkParser under those same two types. Each provider resolves its constructor arguments
 * from the Koin scope by type at lookup time, so nothing is built until first requested.
 */
package app.di

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import daldebex.BrandSiteDeepLinkRecognizer
import deeplinkhandler.DeeplinkHandlerModule
import daldebex.PartnerSiteDeepLinkRecognizer
import daldebex.SemiDaldeBexRecognizer
import daldebex.DaldeBexActionHandler
import daldebex.DaldeBexHelper
import daldebex.SessionDaldeBexHelper
import app.deeplink.ask.AskDeepLinkHandler
import app.deeplink.ask.AskDeepLinkParser
import deeplinkrouting.DeepLinkRoutingModule

/**
 * Declares every definition on the given module and is called once, from the module block that
 * builds deeplinkDefinitionsModule.
 */
private fun createDeeplinkDefinitions(
    module: Module,
) {
    module.apply {
        // One SessionDaldeBexHelper, also resolvable as DaldeBexHelper.
        single { provideDeeplinkParser(this, it) } bind DaldeBexHelper::class
        // Factories build a new recognizer on each lookup; because all three are bound to
        // DeepLinkParserPlugin, a collect-all lookup of that type (Koin getAll) returns each of
        // them.
        factory { provideDeeplinkActionFactory(this, it) } bind DeepLinkParserPlugin::class
        factory { provideDeeplinkCountryHandler(this, it) } bind DeepLinkParserPlugin::class
        factory { provideDeeplinkCurrencyHandler(this, it) } bind DeepLinkParserPlugin::class

        // Also a factory, so each lookup that picks this definition gets a new
        // DaldeBexActionHandler.
        factory { provideDeeplinkSearchHandler(this, it) } bind DeepLinkActionHandler2::class
    }
}

// Definition bodies, resolved from the Koin scope
private fun provideDeeplinkParser(scope: Scope, params: ParametersHolder) = SessionDaldeBexHelper(
    settingsReader = scope.get()
)

private fun provideDeeplinkActionFactory(scope: Scope, params: ParametersHolder) = SemiDaldeBexRecognizer(
    appConfiguration = scope.get(),
    configuration = scope.get()
)

private fun provideDeeplinkCountryHandler(scope: Scope, params: ParametersHolder) = BrandSiteDeepLinkRecognizer(
    appConfiguration = scope.get(),
    configuration = scope.get()
)

private fun provideDeeplinkCurrencyHandler(scope: Scope, params: ParametersHolder) = PartnerSiteDeepLinkRecognizer(
    appConfiguration = scope.get(),
    configuration = scope.get()
)

/**
 * Each argument is resolved by its declared constructor parameter type, so a missing definition
 * for any of them fails at lookup, not when the module is loaded.
 */
private fun provideDeeplinkSearchHandler(scope: Scope, params: ParametersHolder) = DaldeBexActionHandler(
    frontDoorIntentFactory = scope.get(),
    daldeBexIntentsFactory = scope.get(),
    parser = scope.get()
)

private val deeplinkDefinitionsModule: Module = module { createDeeplinkDefinitions(this) }

/**
 * Returns the same prebuilt module on each read, for any receiver.
 */
val DeeplinkHandlerModule.module: Module get() = deeplinkDefinitionsModule

// Built once and shared by every access to the extension property below.
private val deepLinkDefinitions = module {
    // Both types also receive bindings in deeplinkDefinitionsModule, so loading both modules
    // leaves more than one definition per type.
    factory { createDeepLinkHandler() } bind DeepLinkActionHandler2::class
    factory { createDeepLinkParser() } bind DeepLinkParserPlugin::class
}

val DeepLinkRoutingModule.module: Module
    get() = deepLinkDefinitions

private fun Scope.createDeepLinkHandler(): AskDeepLinkHandler = AskDeepLinkHandler(get())

/**
 * Both constructor arguments are resolved from the scope by their parameter types.
 */
private fun Scope.createDeepLinkParser(): AskDeepLinkParser = AskDeepLinkParser(get(), get())
