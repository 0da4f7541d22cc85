/*
 * Builds the intent for the flight results screen, attaches optional pre-filtering and price-check
 * data, and launches it. The screen transition depends on isMomondo: a circular reveal for one
 * flavor and a scene transition for the other.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.frontdoor.searchforms.TransitionTargetProvider
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.flight.FlightsPriceCheckSearch
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import java.util.UUID
import ui.action.UiAction

/**
 * Kick off a flight search result activity
 */
data class StartFlightsSearchResultPageAction(
    private val request: StreamingFlightSearchRequest,
    private val isMomondo: Boolean,
    private val trackingSearchId: UUID? = null,
    private val preFiltering: FlightsFilterSelections? = null,
    private val priceCheck: FlightsPriceCheckSearch? = null,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Prefers the fragment as the transition source, falls back to the activity, and ends up
        // null when neither implements TransitionTargetProvider.
        val targetProvider =
            fragment as? TransitionTargetProvider ?: activity as? TransitionTargetProvider
        val target = targetProvider?.transitionTarget

        // The price-check extra is always put, even when priceCheck is null.
        val intent = StreamingFlightResultsIntents
            .createInterstitialIntentToClearStack(activity, request, trackingSearchId)
            .putExtra("StreamingFlightSearchResultsActivity.EXTRA_PRICE_CHECK_SEARCH", priceCheck)
        // The pre-filtering extra is added only when selections are supplied.
        if (preFiltering != null) {
            StreamingFlightResultsIntents.addPreFilteringExtra(intent, preFiltering)
        }

        // The circular reveal goes through intent extras and a plain startActivity, while the
        // other branch passes a scene transition bundle built from the same target.
        if (isMomondo) {
            StreamingFlightResultsIntents.addCircularRevealExtras(intent, target)
            activity.startActivity(intent)
        } else {
            activity.startActivity(intent, PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, target))
        }
    }
}
