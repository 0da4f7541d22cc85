/*
 * Opens the assisted check-in target for a parsed deep link by starting a three-activity back
 * stack: the front door, then the trips summaries, then the detail screen for the link's trip. The
 * trip detail intent receives the action's trip id, hash, event id and optional flight info.
 * handleAction reports the link as handled once the activities have been started.
 */
package com.pelratra.android.trips.linking

import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

class AssistedCheckInDeepLinkActionHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val tripsDeepLinkIntentFactory: TripsDeepLinkIntentFactory
) : DeepLinkActionHandler2<AssistedCheckInDeepLinkAction> {

    override val actionClass = AssistedCheckInDeepLinkAction::class.java

    override suspend fun handleAction(action: AssistedCheckInDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        startActivities(activityContext, action)
        return DeepLinkActionResult.Handled
    }

    private fun startActivities(context: Context, action: AssistedCheckInDeepLinkAction) {
        // Intents are stacked bottom to top, so the trip detail screen shows first and pressing
        // back walks through the summaries and then the front door.
        TaskStackBuilder.create(context)
            .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(context))
            .addNextIntent(tripsDeepLinkIntentFactory.newIntentToTripsSummaries(context))
            .addNextIntent(tripsDeepLinkIntentFactory.newIntentToTripDetail(
                context,
                action.tripId,
                action.tripHash,
                action.eventId,
                action.flightInfo
            ))
            .startActivities()
    }
}
