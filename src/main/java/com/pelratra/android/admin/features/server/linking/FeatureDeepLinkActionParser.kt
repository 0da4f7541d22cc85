/*
 * Accepts links whose leading path segments match the configured feature prefix and turns them
 * into a FeatureDeepLinkAction.
 */
package com.pelratra.android.admin.features.server.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

class FeatureDeepLinkActionParser(
    private val buildConfigHelper: AppConfig
) : TypedDeepLinkParserPlugin<FeatureDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        uri.firstSegmentsMatching(buildConfigHelper.deepLinkFeaturePrefix)

    /**
     * The segment at index 1 is the hash. For example, segments ["x", "abc"] give hash "abc", and
     * a path with one segment gives null.
     */
    override suspend fun parseRecognizedDeepLink(uri: Uri): FeatureDeepLinkAction? =
        uri.pathSegments.getOrNull(FEATURE_HASH_SEGMENT_INDEX)?.let { FeatureDeepLinkAction(it) }

    companion object {
        private const val FEATURE_HASH_SEGMENT_INDEX = 1
    }
}
