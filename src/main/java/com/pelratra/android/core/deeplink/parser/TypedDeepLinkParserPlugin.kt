/*
 * Narrows the plugin contract by redeclaring both members unchanged, giving typed plugins a
 * distinct interface type.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import com.pelratra.android.core.deeplink.DeepLinkAction

interface TypedDeepLinkParserPlugin<out T : DeepLinkAction> : DeepLinkParserPlugin<T> {
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean
    override suspend fun parseRecognizedDeepLink(uri: Uri): T?
}
