/*
 * Handles a parsed price-check deep-link action. When the price-check feature flag is on, it
 * starts the price-check screen and reports the action as handled. When the flag is off, it starts
 * nothing and returns an unhandled result.
 */
package com.pelratra.android.linking

import alerts.IntentProvider
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

internal class PriceCheckDeepLinkActionHandler(
    private val priceCheckIntentFactory: IntentProvider,
    private val appConfig: AppConfig,
) : DeepLinkActionHandler2<PriceCheckDeepLinkAction> {
    /**
     * Exposes the action type this handler accepts.
     */
    override val actionClass: Class<PriceCheckDeepLinkAction>
        get() = PriceCheckDeepLinkAction::class.java

    /**
     * The flag is read on every call. startActivities launches a stack that holds only the
     * price-check intent, built with the activity context.
     */
    override suspend fun handleAction(action: PriceCheckDeepLinkAction, activityContext: Context) = if (appConfig.Feature_Price_Check()) {
        TaskStackBuilder.create(activityContext)
            .addNextIntent(priceCheckIntentFactory.buildIntent(activityContext))
            .startActivities()
        DeepLinkActionResult.Handled
    } else {
        DeepLinkActionResult.DeepLinkActionUnhandledResult()
    }
}
