/*
 * Opens the trip details screen for a tapped trip summary, then records that the user browsed an
 * itinerary.
 */
package com.pelratra.android.trips.details

import android.app.Activity
import com.pelratra.android.R
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem
import app.tracking4.TrackingEvent
import app.tracking4.UserConditionTracker

class TripDetailsLauncher(
    private val appRatingConditionTracker: UserConditionTracker,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
) {
    fun openActivity(
        activity: Activity,
        item: TripSummaryItem,
    ) {
        // Started for a result under a request code read from resources, so the caller's result
        // handler must match that code; without an upcoming event, all three scroll targets are
        // null.
        activity.startActivityForResult(
            tripDetailsIntentBuilder.newIntent(
                ctx = activity,
                tripId = item.tripID,
                tripHash = item.tripHash,
                eventIdToScroll = item.upcomingEvent?.eventId,
                legNumberToScroll = item.upcomingEvent?.legNum,
                segmentNumberToScroll = item.upcomingEvent?.segNum,
                tripSummaryItem = item,
            ),
            activity.resources.getInteger(R.integer.REQUEST_TRIP_DETAILS),
        )
        // Runs after the launch call and reports the browse under the trips category.
        appRatingConditionTracker.triggerUserCondition(TrackingEvent.BROWSED_TRIP_ITINERARY, TrackingCategory.TRIPS)
    }
}
