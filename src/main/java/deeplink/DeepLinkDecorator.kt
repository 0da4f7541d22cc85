/*
 * Builds attribution extras for a deep-link URI. Tiny-URL links get none. Every other link gets
 * one entry holding the full URI string, keyed as an outer URI when it wraps another deep link.
 */
package deeplink

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatchingAny

class DeepLinkDecorator(
    private val buildConfigHelper: AppConfig
) : com.pelratra.android.core.deeplink.parser.DeepLinkDecorator {

    /**
     * A null path does not count as a match on its own; the segment prefix check still runs.
     */
    private fun isRecursive(uri: Uri): Boolean = uri.path?.startsWith(buildConfigHelper.deepLinkInPrefix) == true ||
            uri.firstSegmentsMatchingAny(buildConfigHelper.deepLinkHermesPrefix, buildConfigHelper.deepLinkHermesV2Prefix)

    private fun isTinyUrl(uri: Uri): Boolean =
        uri.host == buildConfigHelper.tinyUrlHost &&
                uri.pathSegments.size == 1 && uri.queryParameterNames.isEmpty()

    private fun onMap(uri: Uri): Map<String, String> =
        if (isRecursive(uri)) mapOf("uri.attribution:outer.uri" to uri.toString())
        else mapOf("uri.attribution:uri" to uri.toString())

    override suspend fun decorate(uri: Uri): Map<String, String> = if (isTinyUrl(uri)) emptyMap() else onMap(uri)
}
