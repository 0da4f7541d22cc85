/*
 * Handles links whose path is the Hermes v2 prefix followed by a URL-safe Base64 query. The query
 * is decoded into a URI on the app authority. Its url parameter is passed to the base class to
 * build the intent stack, and its xp parameter feeds the base session update.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

class HermesV2DeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    override fun constructIntent(uri: Uri): Array<Intent>? {
        val hermesV2DecodedUri: Uri? = getDecodedHermesV2Uri(uri)
        return if (hermesV2DecodedUri != null) {
            constructIntentWithUrl(uri, hermesV2DecodedUri.getQueryParameter("url"), "hermesv2")
        } else {
            null
        }
    }

    fun getDecodedHermesV2Uri(uri: Uri): Uri? {
        // The +1 skips the slash after the prefix. A path shorter than the prefix plus that slash
        // makes substring throw, which yields null.
        val path = uri.path ?: return null
        // The part of the path after the prefix is the URL-safe Base64 encoded query
        val deepUrl = runCatching { path.substring(buildConfigHelper.deepLinkHermesV2Prefix.length + 1) }.getOrNull() ?: return null
        // Text that is not valid Base64 gives null. Example:
        // "/<prefix>/dXJsPS9mbGlnaHRz" decodes to "url=/flights".
        val decodedUrl = runCatching { Base64.decode(deepUrl, Base64.URL_SAFE) }.getOrNull() ?: return null
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val decodedUrlStr = String(decodedUrl)
        // The decoded text becomes the query as-is, so getQueryParameter can read url and xp from
        // it. For example, url=/flights&xp=a gives url /flights and xp a.
        return Uri.Builder()
            .encodedAuthority(applicationSettings.authority)
            .encodedPath(buildConfigHelper.deepLinkHermesV2Prefix)
            .encodedQuery(decodedUrlStr)
            .build()
    }

    /**
     * Decodes the link again. A link that fails to decode or has no xp parameter gives null.
     */
    override fun getHermesXP(originalUri: Uri): String? {
        return getDecodedHermesV2Uri(originalUri)
            ?.getQueryParameter(DeepLinkHandler.HERMES_XP_QUERY_PARAM)
    }

    /**
     * Prefix test only; the Base64 part is checked later, in constructIntent.
     */
    override fun handles(uri: Uri?): Boolean {
        return pathStartsWith(uri, buildConfigHelper.deepLinkHermesV2Prefix)
    }
}
