/*
 * Consumes Hermes tracking attributes on attributed deep link actions before they are handled.
 * Keys starting with the tracking prefix are stripped from the action, and an XP value among them
 * updates the session for email XP on the IO dispatcher. Update failures are logged and never stop
 * the action.
 */
package com.pelratra.android.common.linking.hermes

import android.content.Context
import com.pelratra.android.core.deeplink.action.DeepLinkActionFilter
import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * A @see [DeepLinkActionFilter] that intercepts and handles params resolved from Hermes to process email XP data
 */
internal class HermesTrackingDeepLinkActionFilter(
    private val sessionManager: SessionManager3,
    private val coroutineDispatchers: CoroutineDispatchers,
) : DeepLinkActionFilter {

    override suspend fun preProcessAction(action: DeepLinkAction, activityContext: Context): DeepLinkAction {
        // Only an AttributedDeepLinkAction carries attrs; any other action gives null here and
        // passes through unchanged.
        val trackingParams = (action as? AttributedDeepLinkAction)?.attrs?.filter { it.key.startsWith(HERMES_TRACKING_PARAMETER_PREFIX) }
        if (trackingParams.isNullOrEmpty()) {
            return action
        }
        handleTrackingParams(trackingParams)
        // The cast holds because a non-empty result implies the action was attributed. Example:
        // attrs {hermes-tracking-parameter:xp=abc} leave nothing, so wrappedAction is returned; if
        // another key remains, the copy keeps only that key.
        return with(action as AttributedDeepLinkAction) { copy(attrs = attrs.minus(trackingParams.keys)).takeIf { it.attrs.isNotEmpty() } ?: wrappedAction }
    }

    private suspend fun handleTrackingParams(trackingParams: Map<String, String>) {
        // Only the XP key is acted on; other prefixed keys are still removed by the caller.
        val trackingXp = trackingParams[HERMES_TRACKING_XP]
        trackingXp?.let { updateSessionXp(it) }
    }

    private suspend fun updateSessionXp(customerXp: String) = withContext(coroutineDispatchers.io) {
        suspendRunCatching { sessionManager.updateSessionForEmailXp(customerXp).await() }
            .onFailure { AppLog.error(message = "Email session XP update failed", throwable = it) }
    }

    companion object {
        private const val HERMES_TRACKING_PARAMETER_PREFIX = "hermes-tracking-parameter:"
        /**
         * Public so the parser plugin writes the XP attribute under the same key this filter reads
         * and strips.
         */
        const val HERMES_TRACKING_XP = "${HERMES_TRACKING_PARAMETER_PREFIX}xp"
    }
}
