package com.pelratra.android.common.linking

import android.net.Uri

/**
 * A manager that provides deferred deep link to the app. The deep link might be set directly or resolved through Adjust.
 */
interface DeferredDeepLinkManager {

    /**
     * Waits up to [timeoutInMillis] for a deep link.
     *
     * @return The deep link as [Uri] or `null` if none could be retrieved.
     */
    suspend fun getDeferredDeepLink(timeoutInMillis: Long = 5000L): Uri?

    /**
     * Resolves the deep link using Adjust and hands the result to [getDeferredDeepLink].
     * @param deepLink The link to resolve; nothing happens when it is null or the device is offline.
     */
    suspend fun resolveDeepLinkWithAdjust(deepLink: Uri?)

    /**
     * Hands the deep link to a pending or later [getDeferredDeepLink] call.
     */
    fun setDeferredDeepLink(uri: Uri)
}
