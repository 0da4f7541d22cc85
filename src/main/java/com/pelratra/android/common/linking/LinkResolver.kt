package com.pelratra.android.common.linking

import android.net.Uri

/**
 * Rewrites a link that passed [preCheck] into the link that the parsers read.
 */
interface LinkResolver : DeepLinkHandler2 {

    fun resolve(uri: Uri): Uri
}
