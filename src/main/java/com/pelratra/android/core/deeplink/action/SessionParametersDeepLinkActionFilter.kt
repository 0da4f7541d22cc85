/*
 * Moves attributes keyed with SESSION_PARAMETER_PREFIX out of an AttributedDeepLinkAction, sends
 * them without the prefix to the session manager from the external scope, and passes on the action
 * without them. Other actions pass through unchanged, and the filter never returns null.
 */
package com.pelratra.android.core.deeplink.action

import android.content.Context
import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Extracts session parameters from attributed deep link actions and applies them to the session.
 */
class SessionParametersDeepLinkActionFilter(
    private val sessionManager: SessionManager3,
    private val externalScope: CoroutineScope
) : DeepLinkActionFilter {

    override suspend fun preProcessAction(
        action: DeepLinkAction,
        activityContext: Context
    ): DeepLinkAction? {
        val attrs = (action as? AttributedDeepLinkAction)?.attrs
        val filteredAttrs = attrs?.filterKeys { it.startsWith(SESSION_PARAMETER_PREFIX) }

        return when {
            attrs == null || filteredAttrs.isNullOrEmpty() -> {
                action
            }
            else -> {
                filteredAttrs.mapKeys { it.key.removePrefix(SESSION_PARAMETER_PREFIX) }
                    .run(::handle)

                // Reaching here means attrs was non-null, so action is an
                // AttributedDeepLinkAction. For {"session-parameter:aff"="x", "ref"="y"} the
                // remainder is {"ref"="y"} and a copy is returned, while an empty remainder yields
                // the wrapped action.
                val unconsumableAttributes = (action as AttributedDeepLinkAction)
                    .attrs - filteredAttrs.keys
                if (unconsumableAttributes.isEmpty()) {
                    action.wrappedAction
                } else {
                    action.copy(attrs = unconsumableAttributes)
                }
            }
        }
    }

    private fun handle(sessionParameters: Map<String, String>) {
        // The launched job is not joined, so preProcessAction returns before the session update
        // finishes.
        externalScope.launch(context = handleException()) {
            sessionManager.updateSessionForDeeplinkAffiliateParams(sessionParameters).await()
        }
    }
}
