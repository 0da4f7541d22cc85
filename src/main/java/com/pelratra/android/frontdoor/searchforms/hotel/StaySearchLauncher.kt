/*
 * Starts the stays results screen for a submitted search. A location of type STAY opens the
 * single-property details activity, and any other location opens the results list. Both intents
 * set CLEAR_TOP and SINGLE_TOP. If the activity already sits in the task, the activities above it
 * are cleared and the existing top instance gets onNewIntent instead of a new instance being made.
 * When isMomondo is true and a transition target is given, circular-reveal extras tied to that
 * view are used instead of the default start. After either path, the launch resets the component
 * id, records the submission and marks the search start time.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelratra.android.AppConfig
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import java.util.UUID

class StaySearchLauncher(
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val hotelSearchController: HotelSearchService,
    private val buildConfigHelper: AppConfig,
    private val searchParamsManager: ElvaVoRequestHandler,
    ) : HotelSearchResultLauncher {
    /**
     * Used only when transitionTarget is non-null, since the reveal extras are built from that
     * view's geometry.
     */
    private fun startActivityWithCustomInterstitial(intent: Intent, context: Context, transitionTarget: View) {
        StreamingFlightResultsIntents.addCircularRevealExtras(intent, transitionTarget)
        context.startActivity(intent)
    }
        
    override fun launch(
        fragment: Fragment,
        request: StaysSearchRequest,
        preFiltering: StaysFilterSelections?,
        transitionTarget: View?,
        trackingSearchId: UUID?,
    ) {
        val activity = fragment.requireActivity()
        val context = fragment.requireContext()
        // Runs before either intent is built, so the controller is told to idle on both the
        // details path and the list path.
        hotelSearchController.idleIfNotPerformingInstasearch()
        val intent: Intent
        if (request.location.locationType == LocationType.STAY) {
            intent = HotelResultDetailsActivity.buildIndependentIntent(
                fragment.requireContext(),
                request,
                false,
                lannenexActivityInfoExtractor.extractActivityInfo(activity),
                false,
                preFiltering
            )
            // The details path starts without a scene-transition bundle unless the reveal branch
            // is taken.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (buildConfigHelper.isMomondo && transitionTarget != null) {
                startActivityWithCustomInterstitial(intent, context, transitionTarget)
            } else {
                context.startActivity(intent)
            }
        } else {
            // These extra keys are literal strings, so they must match exactly the keys the
            // results activity reads.
            intent = Intent(activity, StaySearchResultsActivity::class.java).apply {
                putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request)
                putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", true)
                putExtra("HotelSearchResultsActivity.EXTRA_PRE_FILTERING", preFiltering)
                putExtra("HotelSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", trackingSearchId)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            if (buildConfigHelper.isMomondo && transitionTarget != null) {
                startActivityWithCustomInterstitial(intent, context, transitionTarget)
            } else {
                // transitionTarget can be null in this branch; it is passed through to
                // getSceneTransitionBundle as is.
                context.startActivity(intent, PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, transitionTarget))
            }
        }
        // These three steps run after either launch path, so every submitted search is counted and
        // timed the same way.
        searchParamsManager.invalidateComponentId()
        HotelSearchParamsTracker.onSearchSubmitted()
        SearchTimings.markSearchStart()
    }
}
