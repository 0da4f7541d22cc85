/*
 * Registers a Koin module that builds deep-link parsers and action handlers, plus the parser
 * plugins, action filters and tiny-URL service they draw on. The parser and handler definitions
 * collect every plugin, decorator, handler and filter bound to those interfaces with getAll when
 * resolved, so bindings from other loaded modules join in too. The named WebView variants take the
 * same collections but drop entries by type first. Every definition except the tiny-URL service is
 * a factory, so each request gets a new instance.
 */
package app.deeplink

import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.action.DeepLinkUriSessionAttributionFilter
import com.pelratra.android.core.deeplink.action.DeepLinkActionFilter
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandlerImpl
import com.pelratra.android.core.deeplink.action.DeepLinkPreProcessor
import com.pelratra.android.core.deeplink.action.SessionParametersDeepLinkActionFilter
import com.pelratra.android.core.deeplink.parser.DeepLinkDecorator
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.deeplink.parser.DeepLinkParserImpl
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.RecursiveUrlParserPlugin
import com.pelratra.android.core.deeplink.parser.TinyUrlParserPlugin
import com.pelratra.android.core.deeplink.parser.TinyUrlService
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.serverconfig.ServerSelector

object DeepLinkModule {

    /**
     * The block runs once, on first access to the object, and only registers definitions; each
     * definition's lambda runs later, at resolution time.
     */
    val module: Module = module {
        // Unqualified, so a plain get<DeepLinkParser>() resolves to this definition rather than
        // the WebView one.
        factory<DeepLinkParser> {
            DeepLinkParserImpl(
                getAll<DeepLinkParserPlugin<*>>(),
                getAll<DeepLinkDecorator>(),
                get<CoroutineDispatchers>(),
                get<ServerSelector>(),
                get<AppConfig>()
            )
        }
        // WebView variant: typed parser plugins are left out
        factory<DeepLinkParser>(named("webviewDeepLinkParser")) {
            DeepLinkParserImpl(
                getAll<DeepLinkParserPlugin<*>>().filter { it !is TypedDeepLinkParserPlugin },
                getAll<DeepLinkDecorator>(),
                get<CoroutineDispatchers>(),
                get<ServerSelector>(),
                get<AppConfig>()
            )
        }
        factory<DeepLinkActionHandler> {
            DeepLinkActionHandlerImpl(
                getAll<DeepLinkActionHandler2<*>>(),
                getAll<DeepLinkActionFilter>(),
                get<CoroutineDispatchers>()
            )
        }
        // WebView variant: pre-processing filters are left out
        factory<DeepLinkActionHandler>(named("webviewDeepLinkActionHandler")) {
            DeepLinkActionHandlerImpl(
                getAll<DeepLinkActionHandler2<*>>(),
                getAll<DeepLinkActionFilter>().filterNot { it is DeepLinkPreProcessor },
                get<CoroutineDispatchers>()
            )
        }
        // The bind adds the interface as a secondary type, which is what lets the getAll calls
        // above find these plugins and filters.
        factoryOf(::RecursiveUrlParserPlugin) bind DeepLinkParserPlugin::class
        factoryOf(::TinyUrlParserPlugin) bind DeepLinkParserPlugin::class
        factoryOf(::SessionParametersDeepLinkActionFilter) bind DeepLinkActionFilter::class
        // The link's attribution entries, and the session they attribute; the WebView handler
        // leaves the latter out as a DeepLinkPreProcessor.
        factory<DeepLinkDecorator> { deeplink.DeepLinkDecorator(get()) }
        factoryOf(::DeepLinkUriSessionAttributionFilter) bind DeepLinkActionFilter::class
        // A single, so the service is created from ApiServicesFactory on first request and then
        // shared by every later one.
        single { get<ApiServicesFactory>().newService(TinyUrlService::class) }
    }
}
