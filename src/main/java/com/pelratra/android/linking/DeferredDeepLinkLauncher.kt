/*
 * Fetches a deferred deep link once and dispatches it, trying the parser and action handler first.
 * If that gives null or an error result, it builds an activity stack through DeepLinkNavigator and
 * starts it on the IO dispatcher. Failures are caught and logged rather than thrown to the caller.
 */
package com.pelratra.android.linking

import android.content.Context
import android.net.Uri
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.common.linking.DeferredDeepLinkManager
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.withContext

class DeferredDeepLinkLauncher(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val deepLinkParser: DeepLinkParser,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val deepLinkManager: DeepLinkNavigator,
    private val deferredDeepLinkManager: DeferredDeepLinkManager
) {

    suspend fun startListening(context: Context) {
        // A failed fetch is logged and a null link is ignored; in both cases nothing is handled.
        val result = suspendRunCatching {
            deferredDeepLinkManager.getDeferredDeepLink()
        }.onFailure {
            AppLog.error(message = "Failed to handle deferred deep link", throwable = it)
        }.getOrNull() ?: return

        handle(result, context)
    }

    // Falls back to the old mechanism when the new one did not handle the link or reported an error.
    private suspend fun handle(uri: Uri, context: Context) {
        val handledByTheNewMechanism = handleUsingTheNewFramework(uri, context)
        // Null covers unrecognized links, links the parser returns null for, and exceptions thrown
        // while parsing or handling.
        if (handledByTheNewMechanism == null || handledByTheNewMechanism is DeepLinkActionResult.DeepLinkActionError) {
            handleUsingTheOldFramework(uri, context)
        }
    }

    private suspend fun handleUsingTheNewFramework(
        uri: Uri,
        context: Context
    ): DeepLinkActionResult? {
        val result = suspendRunCatching {
            // Unrecognized links produce null without any attempt to parse them.
            deepLinkParser.isRecognizedDeepLink(uri) || return@suspendRunCatching null
            deepLinkParser.parseDeepLink(uri)?.let { deepLinkActionHandler.handleAction(it, context) }
        }
            .onFailure { log(it, uri) }
            .getOrNull()

        // Error results are logged here as well, because onFailure only sees thrown exceptions.
        if (result is DeepLinkActionResult.DeepLinkActionError) {
            log(result.tr, uri)
        }

        return result
    }

    private suspend fun handleUsingTheOldFramework(uri: Uri, context: Context) {
        // Building and starting the intents runs on the IO dispatcher; any exception is logged
        // with the URI instead of propagating.
        withContext(coroutineDispatchers.io) {
            runCatching {
                // A null builder, or one with no intents, starts nothing and logs nothing;
                // otherwise the fallback is reported before startActivities runs.
                deepLinkManager
                    .buildIntent(context, uri, null, false, false, null, false)
                    ?.takeIf { it.intentCount != 0 }
                    ?.also {
                        AppLog.errorWithExtras(
                            throwable = IllegalStateException("Had to fallback to the old deep links mechanism")
                        ) {
                            this.addExtra("uri", uri.toString())
                        }
                    }
                    ?.startActivities()
            }.onFailure { log(it, uri) }
        }
    }

    private fun log(throwable: Throwable, uri: Uri) {
        AppLog.errorWithExtras(
            message = "Resolved URI failed to be handled as a deep lik",
            throwable = throwable
        ) {
            this.addExtra("uri", uri.toString())
        }
    }
}
