/*
 * Declares a suspending step that derives string key-value pairs from a URI.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri

interface DeepLinkDecorator {
    suspend fun decorate(uri: Uri): Map<String, String>
}
