/*
 * Handles an AccountDeepLinkAction by starting a two-activity back stack and then reporting it as
 * handled.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.profile.account.AccountActivity
import alerts.ContextIntentProvider

class AccountDeepLinkHandler constructor(private val profileIntentFactory: ContextIntentProvider) : DeepLinkActionHandler2<AccountDeepLinkAction> {

    override suspend fun handleAction(action: AccountDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // The screen built by the injected ContextIntentProvider goes first, and AccountActivity
        // goes on top. Pressing Back from the account screen therefore returns to that screen
        // instead of leaving the app.
        val stackBuilder = TaskStackBuilder.create(activityContext)
            .addNextIntent(profileIntentFactory.buildIntent(activityContext))
            .addNextIntent(Intent(activityContext, AccountActivity::class.java))

        stackBuilder.startActivities()

        return DeepLinkActionResult.Handled
    }

    /**
     * Tells the dispatcher which action type this handler accepts.
     */
    override val actionClass: Class<AccountDeepLinkAction> = AccountDeepLinkAction::class.java
}
