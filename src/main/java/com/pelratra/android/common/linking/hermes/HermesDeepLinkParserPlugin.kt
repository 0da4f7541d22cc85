/*
 * Resolves Hermes tracking deep links. A link matching either of two configured prefixes is
 * requested over HTTP with redirects disabled. The captured redirect location is mapped through
 * the app's server URL setting and becomes the inner URI of a RecursiveDeepLinkAction. The
 * customer XP value is read from the plain query, or from a Base64-encoded V2 path, and travels
 * along as an attribute that HermesTrackingDeepLinkActionFilter later consumes.
 */
package com.pelratra.android.common.linking.hermes

import android.net.Uri
import android.util.Base64
import app.preferences.AppPreferences
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatchingAny
import com.pelratra.android.core.net.InterceptorDefinition
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.suspendRunCatching
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout
import okhttp3.Request

internal class HermesDeepLinkParserPlugin(
    private val buildConfigHelper: AppConfig,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val applicationSettings: AppPreferences,
) : DeepLinkParserPlugin<RecursiveDeepLinkAction> {

    /**
     * A link counts as Hermes when its leading path segments match either the original prefix or
     * the V2 prefix.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean = uri.firstSegmentsMatchingAny(
        buildConfigHelper.deepLinkHermesPrefix,
        buildConfigHelper.deepLinkHermesV2Prefix
    )

    /**
     * Resolution is bounded by RESOLUTION_TIMEOUT. Any failure caught by suspendRunCatching is
     * logged and gives null, as does a response with no captured redirect, so no action is
     * produced in those cases.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): RecursiveDeepLinkAction? {
        val resolvedUrl = suspendRunCatching {
            withTimeout(RESOLUTION_TIMEOUT) { getRedirectUri(uri) }
        }.onFailure { AppLog.error(message = "Error following Hermes deep link redirect", throwable = it) }.getOrNull()
        // XP attributes come from the original link, not the resolved one: a single-entry map
        // under HERMES_TRACKING_XP when xp is present and not blank, otherwise an empty map.
        return resolvedUrl?.let { RecursiveDeepLinkAction(innerUri = it, extractedAttrs = getExtractedAttrsWithHermesXp(uri)) }
    }

    /**
     * Drops the V2 prefix plus one separator character from the path, so a prefix of length 5
     * drops the first 6 characters. The rest is decoded as URL-safe Base64, and the text is
     * treated as an encoded query string so its parameters can be read. A path too short for the
     * prefix, or invalid Base64, yields null.
     */
    private fun getDecodedHermesV2Uri(uri: Uri): Uri? {
        // drop the prefix and the separator that follows it, leaving the encoded part
        val path = uri.path?.let { runCatching { it.substring(buildConfigHelper.deepLinkHermesV2Prefix.length + 1) }.getOrNull() } ?: return null
        val decodedBase64 = runCatching { String(Base64.decode(path, Base64.URL_SAFE)) }.getOrNull() ?: return null
        return Uri.Builder().encodedQuery(decodedBase64).build()
    }

    /**
     * Customer XP is passed to us via the `xp` parameter.
     */
    private fun getExtractedAttrsWithHermesXp(uri: Uri): Map<String, String> = (
        if (uri.firstSegmentsMatching(buildConfigHelper.deepLinkHermesV2Prefix))
            getDecodedHermesV2Uri(uri)?.getQueryParameter(QUERY_PARAMETER_XP) else
            uri.getQueryParameter(QUERY_PARAMETER_XP)
        )
        ?.takeIf { it.isNotBlank() }
        ?.let { mapOf(HermesTrackingDeepLinkActionFilter.HERMES_TRACKING_XP to it) }
        .orEmpty()

    /**
     * Requests the deep link without following redirects and resolves the captured redirect location
     * through the application settings.
     * @param requestedUri the @see [Uri] of the deep link to be resolved
     * @return the processed return url @see [Uri] output by the Hermes link resolver
     */
    @Throws(IOException::class)
    private fun getRedirectUri(requestedUri: Uri): Uri? {
        val redirectLocationInterceptor = RedirectLocationInterceptor()
        // Redirects are not followed, so the first response's redirect target stays observable,
        // and the interceptor instance is read afterwards through its redirectLocation.
        val okHttpClient =
            okHttpClientProvider.provideOkHttpClient(
                interceptors = InterceptorDefinition(networkInterceptors = listOf(redirectLocationInterceptor)),
                isRedirectsFollowed = false,
            )
        val request = Request.Builder().url(requestedUri.toString()).build()
        val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        response.use {
            // Since redirects are not followed, 3xx responses fall inside VALID_HTTP_STATUS_RANGE
            // (200 to 399), while a 404 or 500 throws IOException. use closes the response either
            // way.
            if (response.code !in VALID_HTTP_STATUS_RANGE) {
                throw IOException("Hermes deep link invocation failed with status (${response.code}): ${response.message}")
            }
        }
        // No captured location gives null; otherwise the location goes through getServerUrl before
        // being parsed as a Uri.
        val kayakUri = redirectLocationInterceptor.redirectLocation?.let { applicationSettings.getServerUrl(it) }
        return kayakUri?.let { Uri.parse(it) }
    }

    private companion object {
        private val RESOLUTION_TIMEOUT = 5.seconds // Timeout for resolving redirect links
        private const val QUERY_PARAMETER_XP = "xp" // Query parameter for the customer XP
        private val VALID_HTTP_STATUS_RANGE = 200 until 400
    }
}
