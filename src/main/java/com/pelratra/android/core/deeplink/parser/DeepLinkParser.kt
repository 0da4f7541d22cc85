/*
 * Declares the top-level parser contract: recognize a URI, parse it into an action or null, and
 * accept a debug interceptor.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import com.pelratra.android.core.deeplink.DeepLinkAction

interface DeepLinkParser {
    suspend fun isRecognizedDeepLink(uri: Uri): Boolean
    suspend fun parseDeepLink(uri: Uri): DeepLinkAction?
    fun setDebuggingInterceptor(interceptor: DeepLinkDebugInterceptor)
}
