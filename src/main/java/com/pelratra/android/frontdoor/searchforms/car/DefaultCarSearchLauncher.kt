/*
 * Opens the car results screen for a search request, then records that a search was submitted. The
 * intent is built from the request, filters and tracking id. A build flag picks the transition:
 * circular-reveal extras on the intent when isMomondo is true, a scene-transition bundle
 * otherwise. After the activity is started, it resets the car params form id, reports the
 * submission to CarSearchTracker and marks the search start time.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelratra.android.AppConfig
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.android.tracking.elvavo.CarSearchTracker
import java.util.UUID

class DefaultCarSearchLauncher(
    private val buildConfigHelper: AppConfig
) : CarSearchLauncher {

    override fun launch(
        activity: Activity,
        request: StreamingCarSearchRequest,
        preFiltering: CarsFilterSelections?,
        transitionTarget: View?,
        trackingSearchId: UUID
    ) {
        val intent = CarSearchResultsActivity.newIntent(request, activity, preFiltering, trackingSearchId)
        // If a results activity is already in the task, CLEAR_TOP with SINGLE_TOP finishes the
        // activities above it and delivers this intent to it rather than creating a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (buildConfigHelper.isMomondo) {
            StreamingFlightResultsIntents.addCircularRevealExtras(intent, transitionTarget)
            activity.startActivity(intent)
        } else {
            // The transition here travels as a separate options bundle, whereas in the other
            // branch it rides as extras on the intent itself.
            val sceneTransitionBundle =
                PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, transitionTarget)
            activity.startActivity(intent, sceneTransitionBundle)
        }
        // These steps run right after startActivity returns; at that point the results activity
        // has only been requested, not yet shown.
        AbsCarSearchParamsDelegate.invalidateComponentFormId()
        CarSearchTracker.onSearchSubmitted(request)
        SearchTimings.markSearchStart()
    }
}
