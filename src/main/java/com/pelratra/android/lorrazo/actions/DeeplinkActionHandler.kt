/*
 * Resolves an open-link action's URL into an in-app deep link, or opens it in a browser or web
 * view. handle builds an absolute URL and, in a background coroutine, first tries the parser path,
 * which passes the parsed action to the deep link action handler. On an empty parse or an error it
 * tries the navigator's intent-stack path instead. A false result, a timeout or an exception opens
 * the link externally according to its link target.
 */
package com.pelratra.android.lorrazo.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.appbase.WebViewNavigator
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import iris.UrlBuilder
import app.search.location.LinkTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DeeplinkActionHandler(
    private val webViewLauncher: WebViewNavigator,
    private val websiteLauncher: UrlOpener,
    private val deepLinkParser: DeepLinkParser,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val deepLinkManager: DeepLinkNavigator,
    private val dispatchers: CoroutineDispatchers,
    private val unconfinedScope: CoroutineScope,
) : ActionHandler2 {
    /**
     * Returns true only for a Handled result or a successful fallback launch. An Unhandled result
     * returns false without trying the fallback, so the caller opens the link externally.
     */
    private suspend fun internalLaunchDeepLink(appContext: Context, uri: Uri): Boolean {
        val deepLinkAction = parseDeepLinkUsingTheNewMechanism(uri)
        val handled = deepLinkAction?.let { action ->
            deepLinkActionHandler.handleAction(action, appContext)
        }
        return when (handled) {
            null -> {
                launchDeepLinkUsingTheOldMechanism(appContext, uri)
            }

            is DeepLinkActionResult.DeepLinkActionError -> {
                AppLog.error(throwable = handled.tr, message = "Failed to handle deep link action")
                launchDeepLinkUsingTheOldMechanism(appContext, uri)
            }

            is DeepLinkActionResult.DeepLinkActionUnhandledResult -> {
                false
            }

            is DeepLinkActionResult.Handled -> {
                true
            }
        }
    }

    /**
     * Succeeds only if the navigator builds an intent stack that it also accepts as valid for web
     * views; otherwise it starts nothing and returns false. Reaching this path is logged as an
     * error, with the URI, even when it succeeds.
     */
    private fun launchDeepLinkUsingTheOldMechanism(appContext: Context, uri: Uri): Boolean {
        return deepLinkManager.buildIntent(
            appContext,
            uri,
            null,
            false,
            false,
        )?.takeIf {
            deepLinkManager.isStackValidForWebViews(it)
        }?.also {
            AppLog.errorWithExtras(throwable = IllegalStateException("Had to fallback to the old deep links mechanism")) {
                addExtra("uri", uri.toString())
            }

            // CLEAR_TOP on the first entry clears activities above an existing instance of it in
            // the task.
            it.first().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            it.startActivities()
        } != null
    }

    private fun openLinkExternally(
        actionContext: DynamicUnitActionContext,
        it: String,
    ) {
        // Only an explicit USE_BROWSER target goes to the external URL opener; a null link or any
        // other target opens an in-app web view with no title or menu.
        if ((actionContext.action.action as OpenLinkAction).link?.linkTarget === LinkTarget.USE_BROWSER) {
            websiteLauncher.openUrl(actionContext.context, it)
        } else {
            webViewLauncher.openWebView(
                context = actionContext.context,
                title = null,
                url = it,
                showMenu = false,
            )
        }
    }

    /**
     * Any exception from recognition or parsing is logged with the URI and becomes null, which the
     * caller treats the same as an unrecognised link.
     */
    private suspend fun parseDeepLinkUsingTheNewMechanism(uri: Uri): DeepLinkAction? {
        return suspendRunCatching {
            if (deepLinkParser.isRecognizedDeepLink(uri)) {
                deepLinkParser.parseDeepLink(uri)
            } else {
                null
            }
        }.onFailure {
            AppLog.errorWithExtras(message = "Can't parse deeplink", throwable = it) {
                addExtra("uri", uri.toString())
            }
        }.getOrNull()
    }

    override fun canHandle(action: UnitAction): Boolean {
        if (action is OpenLinkAction) {
            // handle depends on these same conditions and throws IllegalArgumentException when
            // they are not met.
            val buildAbsoluteUrl = action.link?.url?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
            if (buildAbsoluteUrl != null) {
                return true
            }
        }
        return false
    }

    override fun handle(actionContext: DynamicUnitActionContext) {
        val buildAbsoluteUrl = requireNotNull(
            requireNotNull(actionContext.action.action as? OpenLinkAction).link?.url?.let {
                with(UrlBuilder) { it.buildAbsoluteUrl() }
            }
        )

        // handle returns at once, and parsing, launching and the external fallback all run in this
        // coroutine.
        unconfinedScope.launch(dispatchers.io) {
            val isAppLopped = withContext(dispatchers.io) {
                try {
                    withTimeout(DEEPLINK_PARSING_TIMEOUT) {
                        internalLaunchDeepLink(actionContext.context, Uri.parse(buildAbsoluteUrl))
                    }
                } catch (e: TimeoutCancellationException) {
                    AppLog.error(throwable = e, message = "Failed to parse deep link")
                    false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.error(throwable = e, message = "Failed to parse deep link")
                    false
                }
            }

            // Not handled as a deep link: open it in the browser or a web view instead
            if (!isAppLopped) {
                openLinkExternally(actionContext, buildAbsoluteUrl)
            }
        }
    }

    companion object {
        /**
         * Milliseconds allowed for parsing plus launching; a parser that hangs past 5 s yields
         * false, and the link opens externally.
         */
        private const val DEEPLINK_PARSING_TIMEOUT = 5000L
    }
}
