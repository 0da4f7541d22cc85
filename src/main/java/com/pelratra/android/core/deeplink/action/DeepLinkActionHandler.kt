package com.pelratra.android.core.deeplink.action

import android.content.Context
import com.pelratra.android.core.deeplink.DeepLinkAction

interface DeepLinkActionHandler {

    /**
     * Executes the deep link action inside a suitable handler.
     * Handlers are registered via the corresponding [DeepLinkActionHandler2].
     */
    suspend fun handleAction(action: DeepLinkAction, activityContext: Context): DeepLinkActionResult
    /**
     * True only when a plugin is registered for the exact class that orWrapped returns. Filters
     * are not applied here.
     */
    suspend fun isActionAccepted(action: DeepLinkAction): Boolean
}
