package com.pelratra.android.common.linking

import android.net.Uri

/**
 * Tells whether a link is one that this handler deals with, before any work is done on it.
 */
interface DeepLinkHandler2 {

    fun preCheck(uri: Uri): Boolean

    /**
     * Whether a link this handler accepts counts when asking if a link can be handled at all.
     */
    fun isHandlingEligible(): Boolean = true
}
