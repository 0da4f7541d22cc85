package com.pelratra.android.core.deeplink.action

import android.content.Context
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * Interface used by all handler plugins as an entry point to handle their respective actions.
 */
interface DeepLinkActionHandler2<in T : DeepLinkAction> {
    /**
     * Used as the lookup key in DeepLinkActionHandlerImpl. Matching is by exact runtime class, so
     * subclasses are not covered.
     */
    val actionClass: Class<@UnsafeVariance T>

    suspend fun handleAction(action: T, activityContext: Context): DeepLinkActionResult
}
