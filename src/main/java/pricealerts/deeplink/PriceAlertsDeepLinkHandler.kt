/*
 * Handles the price alerts deep-link action by launching a two-activity task stack, with the front
 * door under the price alerts screen, and reports every action as handled. Both intents come from
 * the injected factories, so neither screen is built here.
 */
package pricealerts.deeplink

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.pricealerts.deeplink.PriceAlertsDeepLinkAction

open class PriceAlertsDeepLinkHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val priceAlertsDeepLinkIntentsFactory: PriceAlertsIntentFactory,
) : DeepLinkActionHandler2<PriceAlertsDeepLinkAction> {

    /**
     * Identifies the action type this handler accepts.
     */
    override val actionClass = PriceAlertsDeepLinkAction::class.java

    override suspend fun handleAction(
        action: PriceAlertsDeepLinkAction,
        activityContext: Context,
    ): DeepLinkActionResult {
        // The action carries no data, so it is not passed on.
        startActivities(activityContext)
        return DeepLinkActionResult.Handled
    }

    @VisibleForTesting
    internal open fun startActivities(activityContext: Context) {
        // Order matters: TaskStackBuilder puts the last added intent on top, so price alerts shows
        // first and back navigation returns to the front door.
        TaskStackBuilder.create(activityContext)
            .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(activityContext))
            .addNextIntent(priceAlertsDeepLinkIntentsFactory.newIntentToPriceAlerts(activityContext))
            .startActivities()
    }
}
