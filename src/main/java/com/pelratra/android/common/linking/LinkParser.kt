package com.pelratra.android.common.linking

import android.net.Uri

/**
 * Turns a link that passed [preCheck] into its result; null when the link holds no valid result.
 */
interface LinkParser<out T> : DeepLinkHandler2 {

    fun parse(uri: Uri): T?
}
