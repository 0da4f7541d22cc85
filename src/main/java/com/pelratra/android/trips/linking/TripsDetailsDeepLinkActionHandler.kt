/*
 * Opens a trip from a deep link by starting a back stack of front door, then trips summaries, then
 * that trip's details on top when the action has a trip id. Handling always reports Handled, even
 * when no trip id is present and only the summaries screen is shown.
 */
package com.pelratra.android.trips.linking

import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

class TripsDetailsDeepLinkActionHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val tripsDeepLinkIntentFactory: TripsDeepLinkIntentFactory,
) : DeepLinkActionHandler2<TripsDetailsDeepLinkAction> {

    override val actionClass = TripsDetailsDeepLinkAction::class.java

    override suspend fun handleAction(
        action: TripsDetailsDeepLinkAction,
        activityContext: Context
    ): DeepLinkActionResult {
        startActivities(
            context = activityContext,
            tripId = action.tripId,
            tripHash = action.tripHash
        )
        return DeepLinkActionResult.Handled
    }

    private fun startActivities(
        context: Context,
        tripId: String?,
        tripHash: String?
    ) {
        // A null or blank trip id skips the details screen; tripHash is passed through as given,
        // possibly null.
        val tripDetailsIntent = if (!tripId.isNullOrBlank()) {
            tripsDeepLinkIntentFactory.newIntentToTripDetail(context, tripId, tripHash)
        } else {
            null
        }
        val summariesIntent = tripsDeepLinkIntentFactory.newIntentToTripsSummaries(context)

        // Prepare intents
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(context))
            .addNextIntent(summariesIntent)
        // Details goes last, so back from it lands on the summaries and then the front door.
        if (tripDetailsIntent != null) {
            taskStackBuilder.addNextIntent(tripDetailsIntent)
        }

        // Launch!
        taskStackBuilder.startActivities()
    }
}
