/*
 * Opens a CaltaRix screen for a deep link by starting a back stack of front door, trips summaries
 * and one target screen. The target depends on the action's request. With no request it is the
 * schedule. A schedule search uses an airport code, and a flight search uses airline code, flight
 * number and departure date. handleAction reports the link as handled once the activities have
 * been started.
 */
package com.pelratra.android.trips.linking

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult

class CaltaRixDeepLinkActionHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val tripsDeepLinkIntentFactory: TripsDeepLinkIntentFactory
) : DeepLinkActionHandler2<CaltaRixDeepLinkAction> {

    override val actionClass = CaltaRixDeepLinkAction::class.java

    override suspend fun handleAction(action: CaltaRixDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        startActivities(activityContext, action)
        return DeepLinkActionResult.Handled
    }

    private fun startActivities(context: Context, action: CaltaRixDeepLinkAction) {
        // The when is used as an expression, so adding a new request subtype without a branch here
        // stops compiling rather than silently falling through.
        val targetIntent: Intent = when (val request = action.request) {
            null -> {
                tripsDeepLinkIntentFactory.newIntentToCaltaRixSchedule(context)
            }
            is CaltaRixDeepLinkActionRequest.SearchByScheduleCaltaRixDeepLinkActionRequest -> {
                tripsDeepLinkIntentFactory.newIntentToCaltaRixSearchBySchedule(context, request.airportCode)
            }
            is CaltaRixDeepLinkActionRequest.SearchByFlightCaltaRixDeepLinkActionRequest -> {
                tripsDeepLinkIntentFactory.newIntentToCaltaRixSearchByFlight(
                    context,
                    request.airlineCode,
                    request.flightNumber,
                    request.departureDate
                )
            }
        }
        // The chosen target is always pushed last, on top of the same two parent screens, so back
        // navigation behaves the same for every request type.
        TaskStackBuilder.create(context)
            .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(context))
            .addNextIntent(tripsDeepLinkIntentFactory.newIntentToTripsSummaries(context))
            .addNextIntent(targetIntent)
            .startActivities()
    }
}
