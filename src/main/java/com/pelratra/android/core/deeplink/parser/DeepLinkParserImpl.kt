/*
 * Turns a URI into a DeepLinkAction: a URI passes only if it uses the app scheme, a production
 * host or the tiny-URL host, and then exactly one plugin that recognizes it does the parsing. The
 * optional debug interceptor can supply or replace the action, which is then wrapped with
 * carried-over attributes and with whatever the decorators return. A recursive action has its
 * inner URI parsed again, carrying the attributes gathered so far. Production hosts are cached
 * after the first load, and isRecognizedDeepLink applies the same gate and plugin check without
 * parsing.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.pelratra.android.core.deeplink.wrap
import app.serverconfig.ServerSelector
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

internal class DeepLinkParserImpl(private val plugins: List<DeepLinkParserPlugin<*>>,
                                  private val decorators: List<DeepLinkDecorator>,
                                  private val dispatchers: CoroutineDispatchers,
                                  private val serverRepository: ServerSelector,
                                  private val buildConfigHelper: AppConfig) :
        DeepLinkParser {

    /**
     * Volatile so a host set written on the IO dispatcher is seen by other threads; two concurrent
     * first calls can both load it.
     */
    @Volatile
    private var cachedHosts: Set<String>? = null

    @VisibleForTesting
    internal var debuggingInterceptor: DeepLinkDebugInterceptor? = null

    override suspend fun parseDeepLink(uri: Uri): DeepLinkAction? = parseDeepLink(uri, emptyMap())

    private suspend fun parseDeepLink(uri: Uri, previouslyExtracted: Map<String, String>): DeepLinkAction? {
        // The checks short-circuit, so the host list is fetched only when the scheme is not the
        // app scheme.
        if (!uri.isUsingAppSchema() && !uri.isUsingRecognizedHost() && !uri.isUsingTinyUrl()) return null

        // Nested parsing runs after this block, and each nested call switches to the IO dispatcher
        // itself.
        return withContext(dispatchers.io) {
            uri.findCapableParserPlugin()
                    .also { debuggingInterceptor?.setCapablePlugin(it) }
                    ?.parseRecognizedDeepLink(uri)
                    .postProcess(previouslyExtracted)
                    ?.decorate(uri)
        }.runNestedParsing()
    }

    internal suspend fun DeepLinkAction.decorate(uri: Uri): DeepLinkAction {
        return withContext(dispatchers.io) {
            // Decorators run concurrently and their maps merge in list order, so a later decorator
            // wins a duplicate key: {a=1} then {a=2,b=3} gives {a=2,b=3}. If every map is empty,
            // the action is returned unwrapped.
            decorators.map { async { it.decorate(uri) } }.awaitAll().fold(mutableMapOf<String, String>()) { acc, map -> acc.apply { putAll(map) } }
                    .takeUnless { it.isEmpty() }?.let { this@decorate.wrap(it) } ?: this@decorate
        }
    }

    @VisibleForTesting
    internal suspend fun Uri.findCapableParserPlugin(): DeepLinkParserPlugin<*>? {
        // The inner return exits the function directly, so no plugin is asked.
        return if (getQueryParameter("skipapp") == "true") {
            // Links flagged with skipapp=true are not handled by any plugin.
            return null
        } else {
            withContext(dispatchers.io) {
                // Every plugin's check starts at once; the filter then awaits them in list order.
                plugins
                        .map { it to async { it.isRecognizedDeepLink(this@findCapableParserPlugin) } }
                        .filter { (_, isRecognized) -> isRecognized.await() }
                        .map { (plugin, _) -> plugin }
                        .let { capablePlugins ->
                            when {
                                capablePlugins.isEmpty() -> null
                                capablePlugins.size == 1 -> capablePlugins.first()
                                else -> {
                                    AppLog.errorWithExtras(message = "More than one plugin capable of parsing the same uri") {
                                        addExtra("uri", this@findCapableParserPlugin.toString())
                                    }
                                    null
                                }
                            }
                        }
            }
        }
    }

    private suspend fun getHosts(): Set<String> {
        return cachedHosts ?: loadHosts()
    }

    private fun Uri.isUsingAppSchema(): Boolean {
        return scheme == buildConfigHelper.appExpectedScheme
    }

    private suspend fun Uri.isUsingRecognizedHost(): Boolean {
        return getHosts().contains(host)
    }

    private fun Uri.isUsingTinyUrl(): Boolean {
        return host == buildConfigHelper.tinyUrlHost
    }

    private suspend fun loadHosts(): Set<String> {
        return withContext(dispatchers.io) {
            // The result stays cached for the life of this instance.
            serverRepository.listProductionDomains(true).await()
        }.also { cachedHosts = it }
    }

    @VisibleForTesting
    internal fun DeepLinkAction?.postProcess(previouslyExtracted: Map<String, String>): DeepLinkAction? {
        // A missing action, from no plugin or a plugin returning null, can still be replaced by
        // the interceptor's default, and the interceptor may swap any action before wrapping.
        return (this ?: debuggingInterceptor?.provideDefaultAction())
                ?.let { debuggingInterceptor?.interceptAction(it) ?: it }
                ?.wrap(previouslyExtracted)
    }

    private suspend fun DeepLinkAction?.runNestedParsing(): DeepLinkAction? = when (this) {
        is AttributedDeepLinkAction -> {
            val innerAction = wrappedAction
            if (innerAction is RecursiveDeepLinkAction) {
                // On a duplicate key the inner action's extracted value overrides the outer
                // attribute.
                val previouslyExtracted = attrs + innerAction.extractedAttrs
                parseDeepLink(innerAction.innerUri, previouslyExtracted)
            } else {
                this
            }
        }
        is RecursiveDeepLinkAction -> parseDeepLink(innerUri, extractedAttrs)
        else -> this
    }

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // Unlike parsing, this ignores the interceptor's default action, so it is false whenever
        // no single plugin matches.
        return (uri.isUsingAppSchema() || uri.isUsingRecognizedHost() || uri.isUsingTinyUrl()) && uri.findCapableParserPlugin() != null
    }

    override fun setDebuggingInterceptor(interceptor: DeepLinkDebugInterceptor) {
        this.debuggingInterceptor = interceptor
    }

}
