/*
 * Uri helpers: isHermes looks for a hermes path segment anywhere in the path, and isSkipApp reads
 * the skipapp query flag.
 */
@file:JvmName("UriExtensionsKt")

package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

internal fun Uri.isHermes(): Boolean = pathSegments.any { it == HermesLinkConstants.HERMES }

internal val Uri.isSkipApp: Boolean
    get() = try {
        // Only the exact value true counts; opaque URIs make getQueryParameter throw, which the
        // catch logs and maps to false.
        getQueryParameter("skipapp") == "true"
    } catch (t: UnsupportedOperationException) {
        val uri = toString()
        AppLog.errorWithExtras(message = "Can't get query parameter from URI", throwable = t) {
            addExtra("uri", uri)
        }
        false
    }
