/*
 * Handles app store deep link actions by starting deferred resolution of the action's URI in a
 * coroutine. It then returns an unhandled result without waiting for that resolution.
 */
package com.pelratra.android.common.linking.appstore

import android.content.Context
import com.pelratra.android.common.linking.DeferredDeepLinkManager
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppStoreDeepLinkActionHandlerPlugin(
    private val deferredDeepLinkManager: DeferredDeepLinkManager,
    private val unconfinedScope: CoroutineScope
) : DeepLinkActionHandler2<AppStoreDeepLinkAction> {

    override val actionClass: Class<AppStoreDeepLinkAction> = AppStoreDeepLinkAction::class.java

    override suspend fun handleAction(action: AppStoreDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // The launched job is not joined, so handleAction returns before resolution finishes.
        unconfinedScope.launch {
            // Only a failed Result is logged, and a successful resolution's value is discarded
            // here.
            suspendRunCatching { deferredDeepLinkManager.resolveDeepLinkWithAdjust(action.unresolvedDeepLink) }.exceptionOrNull()?.let {
                AppLog.error(message = "Deferred deep link resolution failed", throwable = it)
            }
        }

        // we don't handle this directly
        return DeepLinkActionResult.DeepLinkActionUnhandledResult()
    }
}
