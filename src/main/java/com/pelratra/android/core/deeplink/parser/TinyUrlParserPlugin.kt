/*
 * Recognizes short links on a configured host and expands them through a remote lookup service
 * into an action that wraps the full URI. A failed or blank expansion is logged with the original
 * link and yields null.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.util.AppLog

class TinyUrlParserPlugin(
    private val buildConfigHelper: AppConfig,
    private val tinyUrlService: TinyUrlService,
) : DeepLinkParserPlugin<RecursiveDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        return if (uri.host == buildConfigHelper.tinyUrlHost) {
            // Only a single path segment with no query counts, so that segment is the hash passed
            // to the service.
            uri.pathSegments.size == 1 && uri.queryParameterNames.isEmpty()
        } else {
            false
        }
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): RecursiveDeepLinkAction? {
        val tinyUrlHash = uri.pathSegments.last()
        // Exceptions from the service call are not caught here and propagate to the caller.
        val tinyUrlExpansion = tinyUrlService.expandTinyUrl(tinyUrlHash)
        return if (tinyUrlExpansion.isSuccess && tinyUrlExpansion.fullUrl.isNotBlank()) {
            val expandedUri = Uri.parse(tinyUrlExpansion.fullUrl.trim())
            RecursiveDeepLinkAction(expandedUri)
        } else {
            AppLog.errorWithExtras(message = "Expansion of tiny URL failed") {
                addExtra("tinyUrl", uri.toString())
            }
            null
        }
    }
}
