/*
 * Pairs a check on a URI with building a typed result from it.
 */
package com.pelratra.android.common.linking

import android.net.Uri

interface DeepLinkHandler<T> {

    fun canHandle(uri: Uri): Boolean
    fun buildResult(uri: Uri): T
}
