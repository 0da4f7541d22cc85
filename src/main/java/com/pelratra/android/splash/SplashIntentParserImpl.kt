/*
 * Turns a launch intent into a LaunchMode for the splash screen, or into null when no usable URI
 * remains. parse reads the linkTarget and webViewTitle extras and clears the intent's data when
 * its URI looks malicious. It then hands Browser and WebView targets out directly and sends every
 * other case, on the IO dispatcher, to the action-based parser. When that parser fails or finds
 * nothing, the task-stack builder is tried, and when that also fails or builds nothing, the result
 * is an externally handled link.
 */
package com.pelratra.android.splash

import android.content.Context
import android.content.Intent
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.splash.launch.LaunchMode
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.withContext

class SplashIntentParserImpl(
    private val deepLinkManager: DeepLinkNavigator,
    private val deepLinkParser: DeepLinkParser,
    private val coroutineDispatchers: CoroutineDispatchers,
) : LaunchModeParser {

    /**
     * Returns null when the linkTarget extra is missing; otherwise returns whatever fromKey gives
     * for its value.
     */
    private fun Intent.extractLinkTarget(): SplashNavigationMode? {
        return getStringExtra("linkTarget")?.let {
            SplashNavigationMode.fromKey(it)
        }
    }

    /**
     * An intent counts as malicious only when it has a URI, is not flagged as launched from a
     * notification, and no activity of this app answers a browsable VIEW of that URI.
     */
    private fun Intent.isMalicious(context: Context): Boolean {
        if (data == null || getBooleanExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", false)) {
            return false
        }

        val maliciousBrowseIntent = Intent(Intent.ACTION_VIEW, data).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        // none returns true for an empty list, so a URI that resolves to no activity at all is
        // also treated as malicious.
        val matchingActivitiesInOtherApps = context.packageManager
            .queryIntentActivities(maliciousBrowseIntent, 0)
            .none { it.activityInfo.packageName == context.packageName }

        if (matchingActivitiesInOtherApps) {
            AppLog.errorWithExtras(message = "Attempt to launch the app with malicious URI") {
                addExtra("maliciousUri", data.toString())
            }
        }
        return matchingActivitiesInOtherApps
    }

    /**
     * If the URI is not recognized, parsing yields no action, or parsing throws, the result is
     * null and control passes to the traditional mechanism.
     */
    private suspend fun parseUsingActionBasedMechanism(
        intent: Intent, context: Context, linkTarget: SplashNavigationMode?, webViewTitle: String?,
    ): LaunchMode {
        // parse returns null before this point when data is missing, so this holds for every call
        // from parse.
        val uri = requireNotNull(intent.data)
        val result = suspendRunCatching {
            // rawUri is kept only when a linkTarget was given, so a plain link with no target gets
            // a null rawUri.
            deepLinkParser
                .takeIf { deepLinkParser.isRecognizedDeepLink(uri) }
                ?.parseDeepLink(uri)
                ?.let { action ->
                    LaunchMode.DeepLink(
                        action = action,
                        rawUri = linkTarget.takeIf { it != null }?.let { uri },
                        webViewTitle = webViewTitle,
                        linkTarget = linkTarget,
                    )
                }
        }
        // The failure is only logged here; getOrNull below then yields null and triggers the
        // fallback.
        result.onFailure { ex ->
            AppLog.errorWithExtras(message = "Can't parse deeplink", throwable = ex) {
                addExtra("uri", uri.toString())
            }
        }
        return result.getOrNull()
            ?: parseUsingTraditionalMechanism(intent, context, linkTarget, webViewTitle)
    }

    private suspend fun parseUsingTraditionalMechanism(
        intent: Intent, context: Context, linkTarget: SplashNavigationMode?, webViewTitle: String?,
    ): LaunchMode {
        val uri = requireNotNull(intent.data)
        // Errors thrown while building the task stack are caught and logged rather than
        // propagated.
        val taskStackResult = suspendRunCatching {
            deepLinkManager.buildIntent(
                context,
                uri,
                intent.extras,
                false,
                true,
                null,
            )
        }
        taskStackResult.onFailure { ex ->
            AppLog.errorWithExtras(message = "Can't parse deeplink", throwable = ex) {
                addExtra("uri", uri.toString())
            }
        }
        // A non-empty stack is used but logged as an error. Without a stack, isWebViewUsed is true
        // only for the Default target, so a null linkTarget gives false.
        return taskStackResult.getOrNull()
            ?.takeIf { it.intentCount != 0 }
            ?.let { taskStack ->
                val exception = IllegalStateException("Had to fallback to the old deep links mechanism")
                AppLog.errorWithExtras(
                    throwable = exception,
                ) {
                    addExtra("uri", uri.toString())
                }

                LaunchMode.DeepLink(
                    intents = taskStack.intents.toList(),
                    rawUri = linkTarget.takeIf { it != null }?.let { uri },
                    webViewTitle = webViewTitle,
                    linkTarget = linkTarget,
                )
            }
            ?: LaunchMode.ExternallyHandledDeepLink(
                uri = uri,
                isWebViewUsed = linkTarget == SplashNavigationMode.Default,
                webViewTitle = webViewTitle,
            )
    }

    override suspend fun parse(context: Context, intent: Intent): LaunchMode? {
        val linkTarget = intent.extractLinkTarget()
        val webViewTitle = intent.getStringExtra("webViewTitle")

        // Clear the uri of an intent detected as malicious
        if (intent.isMalicious(context)) {
            // This mutates the caller's intent, so the URI stays cleared for later readers, and
            // the when below returns null.
            intent.data = null
        }

        // The null-data branch must come first, because the later branches call requireNotNull on
        // the data.
        return when {
            intent.data == null ->
                null

            // Browser mode passes no webViewTitle, unlike the WebView branch.
            linkTarget == SplashNavigationMode.Browser ->
                LaunchMode.ExternallyHandledDeepLink(
                    uri = requireNotNull(intent.data),
                    isWebViewUsed = false,
                )

            linkTarget == SplashNavigationMode.WebView ->
                LaunchMode.ExternallyHandledDeepLink(
                    uri = requireNotNull(intent.data),
                    isWebViewUsed = true,
                    webViewTitle = webViewTitle,
                )

            else ->
                withContext(coroutineDispatchers.io) {
                    // Deep link parsing and task-stack building both run on the IO dispatcher.
                    parseUsingActionBasedMechanism(intent, context, linkTarget, webViewTitle)
                }
        }
    }
}
