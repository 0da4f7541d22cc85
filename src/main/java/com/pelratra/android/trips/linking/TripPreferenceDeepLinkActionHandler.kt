/*
 * Handles the trips-preferences deep link by launching a two-activity back stack, with the front
 * door screen at the bottom and the trips preferences screen on top. Pressing back from
 * preferences therefore returns to the front door. The action's contents are not read, and
 * handling always reports Handled.
 */
package com.pelratra.android.trips.linking

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import app.frontdoor4.FrontDoorIntentFactory

open class TripPreferenceDeepLinkActionHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val tripsDeepLinkIntentFactory: TripsDeepLinkIntentFactory,
) : DeepLinkActionHandler2<TripPreferenceDeepLinkAction> {

    override val actionClass = TripPreferenceDeepLinkAction::class.java

    override suspend fun handleAction(
        action: TripPreferenceDeepLinkAction,
        activityContext: Context
    ): DeepLinkActionResult {
        startActivities(activityContext)
        return DeepLinkActionResult.Handled
    }

    internal fun startActivities(context: Context) {
        TaskStackBuilder.create(context)
            .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(context))
            .addNextIntent(tripsDeepLinkIntentFactory.newIntentToTripsPreferences(context))
            .startActivities()
    }
}
