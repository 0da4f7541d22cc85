/*
 * Handles an external authentication deep link action by forwarding its email, event invoker, code
 * verifier and login info to the response handler. A failure from that call is logged and
 * swallowed, and the result always reports the action as unhandled, carrying whether it was
 * launched from onboarding.
 */
package com.pelratra.android.login

import android.content.Context
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.suspendRunCatching

class ExternalAuthenticationDeepLinkActionHandlerPlugin(
    private val externalAuthenticationResponseHandler: ExternalAuthenticationResponseHandler,
) : DeepLinkActionHandler2<ExternalAuthenticationDeepLinkAction> {
    /**
     * Identifies the action type this handler accepts.
     */
    override val actionClass: Class<ExternalAuthenticationDeepLinkAction> = ExternalAuthenticationDeepLinkAction::class.java

    override suspend fun handleAction(
        action: ExternalAuthenticationDeepLinkAction,
        activityContext: Context,
    ): DeepLinkActionResult {
        // suspendRunCatching turns any exception thrown by the response handler into a failure
        // result, so deep link handling continues instead of crashing.
        suspendRunCatching {
            externalAuthenticationResponseHandler.handleResponse(
                email = action.email,
                eventInvoker = action.eventInvoker,
                codeVerifier = action.codeVerifier,
                externalAuthLoginInfo = action.externalAuthLoginInfo,
            )
        }.onFailure {
            AppLog.error(message = "Failed to handle external authentication", throwable = it)
        }
        // Returned whether login succeeded or failed.
        return DeepLinkActionResult.DeepLinkActionUnhandledResult(action.isLaunchedFromOnboarding)
    }
}
