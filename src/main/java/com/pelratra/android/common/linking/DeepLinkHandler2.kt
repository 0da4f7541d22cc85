package com.pelratra.android.common.linking

import android.net.Uri

/**
 * A quick test of whether a link is one this handler deals with, before any parsing or network call.
 */
interface DeepLinkHandler2 {

    fun preCheck(uri: Uri): Boolean
}
