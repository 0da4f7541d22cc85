/*
 * Recognizes account deep links and turns every recognized URI into the single
 * AccountDeepLinkAction object. Nothing is read from the URI itself.
 */
package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

class AccountDeepLinkParser constructor(private val buildConfigHelper: AppConfig) : DeepLinkParserPlugin<AccountDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // If no passkeys prefix is configured, the let gives null, which is not true, so only the
        // account prefix check decides. A passkeys match vetoes an account match.
        return uri.firstSegmentsMatching(buildConfigHelper.deepLinkAccountPrefix) &&
            buildConfigHelper.deepLinkPasskeysPrefix?.let { uri.firstSegmentsMatching(it) } != true
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri) = AccountDeepLinkAction
}
