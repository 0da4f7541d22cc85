/*
 * Recognizes passkeys deep links by a configured path prefix and maps every match to the single
 * PasskeysDeepLinkAction object.
 */
package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

internal class PasskeysDeepLinkParser(
    private val buildConfigHelper: AppConfig,
) : DeepLinkParserPlugin<PasskeysDeepLinkAction> {
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // A null deepLinkPasskeysPrefix makes let yield null, which is not equal to true, so no
        // link matches.
        return buildConfigHelper.deepLinkPasskeysPrefix?.let { uri.firstSegmentsMatching(it) } == true
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): PasskeysDeepLinkAction = PasskeysDeepLinkAction
}
