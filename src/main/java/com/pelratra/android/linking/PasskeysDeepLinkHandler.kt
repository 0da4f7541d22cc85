/*
 * Handles the passkeys deep-link action by starting a three-activity task stack and reporting the
 * link as handled. actionClass names PasskeysDeepLinkAction, the value PasskeysDeepLinkParser
 * returns. handleAction never reads the action's contents and builds every intent from the
 * activity context and the injected builders.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.AppNavDirections
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.profile.account.AccountActivity
import alerts.ContextIntentProvider

internal class PasskeysDeepLinkHandler(
    private val profileIntentFactory: ContextIntentProvider,
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
) : DeepLinkActionHandler2<PasskeysDeepLinkAction> {
    /**
     * Exposes the action type this handler accepts, matching the parser's output.
     */
    override val actionClass: Class<PasskeysDeepLinkAction> = PasskeysDeepLinkAction::class.java

    override suspend fun handleAction(
        action: PasskeysDeepLinkAction,
        activityContext: Context
    ): DeepLinkActionResult {
        // Back stack: profile, then account, with the main activity opened on the passkeys action on top
        TaskStackBuilder.create(activityContext)
            .addNextIntent(profileIntentFactory.buildIntent(activityContext))
            .addNextIntent(Intent(activityContext, AccountActivity::class.java))
            .addNextIntent(mainActivityIntentBuilder.buildMainActivityIntent(activityContext, AppNavDirections.actionPasskeys()))
            .startActivities()

        // Returned once startActivities has been called; this method produces no other result.
        return DeepLinkActionResult.Handled
    }
}
