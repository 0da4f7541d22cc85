/*
 * Declares a pluggable parser, and its covariant type lets a plugin of a narrower action type
 * serve where a broader one is expected.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import com.pelratra.android.core.deeplink.DeepLinkAction

interface DeepLinkParserPlugin<out T : DeepLinkAction> {
    suspend fun isRecognizedDeepLink(uri: Uri): Boolean
    suspend fun parseRecognizedDeepLink(uri: Uri): T?
}
