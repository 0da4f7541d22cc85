/*
 * Opens a URI coming from a web view as an in-app screen, trying the parser and action handler
 * first and falling back to building an activity task stack through the navigator. launchDeepLink
 * runs the whole attempt on the IO dispatcher under a five-second limit. A timeout or any other
 * exception turns into false, while other cancellations are rethrown. The fallback path needs the
 * production host set, which is fetched once and kept on the instance.
 */
package com.pelratra.android.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import app.serverconfig.ServerSelector
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.rx3.await

class WebViewDeepLinkLauncher(
    private val deepLinkParser: DeepLinkParser,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val deepLinkManager: DeepLinkNavigator,
    private val dispatchers: CoroutineDispatchers,
    private val serverRepository: ServerSelector
) {

    /**
     * Filled only by a successful fetch; it stays null after a failure, so the next fallback tries
     * the lookup again.
     */
    private var hostsCache: Set<String>? = null

    suspend fun launchDeepLink(context: Context, uri: Uri): Boolean {
        return withContext(dispatchers.io) {
            try {
                withTimeout(DEEPLINK_PARSING_TIMEOUT) {
                    internalLaunchDeepLink(context, uri)
                }
            } catch (e: TimeoutCancellationException) {
                AppLog.error("Failed to parse deep link", throwable = e)
                false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error("Failed to parse deep link", throwable = e)
                false
            }
        }
    }

    private suspend fun internalLaunchDeepLink(context: Context, uri: Uri): Boolean {
        val deepLinkAction = parseDeepLinkUsingTheNewMechanism(uri)
        // This is null when the URI is not recognized or parsing failed, and either case goes to
        // the old mechanism.
        val deepLinkActionResult = deepLinkAction?.let { deepLinkActionHandler.handleAction(it, context) }
        return if (deepLinkActionResult != null) {
            // Was able to parse and it has a Deep Link mechanism that supports the action
            when (deepLinkActionResult) {
                is DeepLinkActionResult.Handled -> true
                is DeepLinkActionResult.DeepLinkActionUnhandledResult -> false
                is DeepLinkActionResult.DeepLinkActionError -> {
                    // Only an error result retries through the old mechanism; an unhandled result
                    // returns false with no fallback.
                    AppLog.error("Failed to handle deep link action", throwable = deepLinkActionResult.tr)
                    launchDeepLinkUsingTheOldMechanism(context, uri)
                }
            }
        } else {
            launchDeepLinkUsingTheOldMechanism(context, uri)
        }
    }

    private suspend fun launchDeepLinkUsingTheOldMechanism(context: Context, uri: Uri): Boolean {
        val hosts = loadHostsCache()
        val taskStack: TaskStackBuilder? = deepLinkManager.buildIntent(
            context,
            data = uri,
            extras = null,
            forWebView = true,
            isLoggingEnabled = false,
            hosts = hosts,
            isResolvedUri = true
        )

        // A successful fallback is still logged as an error with the URI attached, so that
        // reaching this path stays visible in logs.
        if (taskStack != null && deepLinkManager.isStackValidForWebViews(taskStack)) {
            AppLog.errorWithExtras(
                throwable = IllegalStateException("Had to fallback to the old deep links mechanism")
            ) { addExtra("uri", uri.toString()) }
            // The first intent gets CLEAR_TOP, so if its activity is already in the task, the
            // activities above it are finished.
            taskStack.first().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            taskStack.startActivities()
            return true
        }

        return false
    }

    private suspend fun loadHostsCache(): Set<String> {
        hostsCache?.let { return it }
        val result = suspendRunCatching {
            serverRepository.listProductionDomains(true).await()
        }.onFailure {
            AppLog.error(throwable = it)
        }.getOrNull()
        // A failed fetch stores null here and the caller gets an empty set for this attempt.
        hostsCache = result
        return result.orEmpty()
    }

    private suspend fun parseDeepLinkUsingTheNewMechanism(uri: Uri): DeepLinkAction? {
        return suspendRunCatching {
            // Unrecognized URIs give null without logging; only an exception thrown by the check
            // or the parse is logged before also becoming null.
            deepLinkParser
                .takeIf { it.isRecognizedDeepLink(uri) }
                ?.parseDeepLink(uri)
        }.onFailure {
            AppLog.errorWithExtras(message = "Can't parse deeplink", throwable = it) {
                this.addExtra("uri", uri.toString())
            }
        }.getOrNull()
    }

    companion object {
        /**
         * The value is in milliseconds and covers parsing, handling and the fallback together.
         */
        private const val DEEPLINK_PARSING_TIMEOUT = 5_000L
    }
}
