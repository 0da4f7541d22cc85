package com.pelratra.android.elvavo.results.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.ui.tooling.view.getCenterLocationOnScreenFrom
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import di.ServiceLocator
import java.util.UUID

object StreamingFlightResultsIntents {

    /**
     * Create an Intent to StreamingFlightSearchResultsActivity that clears the activities above it
     * on the stack and shows the interstitial
     *
     * @param context Context
     * @param request StreamingFlightSearchRequest
     * @return new StreamingFlightSearchResultsActivity Intent
     */
    @JvmStatic
    fun createInterstitialIntentToClearStack(
            context: Context,
            request: StreamingFlightSearchRequest,
            trackingSearchId: UUID?,
    ): Intent {
        return createBaseIntent(context, request, trackingSearchId).also {
            // CLEAR_TOP finishes the activities above an existing results screen, and SINGLE_TOP
            // lets that screen take this intent instead of being recreated. Assigning flags
            // replaces any flags set earlier.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", true)
        }
    }

    /**
     * Adds the pre-filtering selections to the given Intent
     */
    @JvmStatic
    fun addPreFilteringExtra(intent: Intent, preFiltering: FlightsFilterSelections) {
        intent.putExtra("StreamingFlightSearchResultsActivity.EXTRA_PRE_FILTERING", preFiltering)
    }

    /**
     * Puts the circular reveal extras, using the center of the view on screen as coordinates
     * @param intent Intent to edit
     * @param transitioningView view that arised the click to transition to the new activity
     */
    @JvmStatic
    @JvmOverloads
    fun addCircularRevealExtras(intent: Intent, transitioningView: View? = null) {
        // Only momondo builds get circular reveal extras. Other builds leave the intent unchanged.
        val appConfig = ServiceLocator.get(BuildConfigHelper::class.java) as BuildConfigHelper
        if (appConfig.isMomondo) {
            intent.putExtra("BaseChromeTabsActivity.EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL", true)
            // Without a view, only the reveal flag is set, so the receiver has no center
            // coordinates to read.
            if (transitioningView != null) {
                // Index 0 is the x and index 1 is the y of the view's center, in screen
                // coordinates.
                val centers = transitioningView.getCenterLocationOnScreenFrom()
                intent.putExtra("BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_X_REVEAL", centers[0])
                intent.putExtra("BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_Y_REVEAL", centers[1])
            }
        }
    }

    /**
     * Disables transition animations when the context is an Activity and the app is momondo
     */
    @JvmStatic
    fun disableTransitionAnimationIfRequired(context: Context) {
        val appConfig = ServiceLocator.get(BuildConfigHelper::class.java) as BuildConfigHelper
        // A non-Activity context has no pending transition to override, so this does nothing for
        // it.
        if (appConfig.isMomondo && context is Activity) {
            // Zero for both the enter and exit animation means no animation. It takes effect only
            // right after startActivity or finish.
            context.overridePendingTransition(0, 0)
        }
    }

    /**
     * Creates the basic intent to start a FlightSearchResultActivity
     * @param context current context
     * @param request request main data
     * @param trackingSearchId tracking id if available
     * @return an intent ready to be used to start a FlightSearchResultActivity
     */
    @JvmStatic
    fun createBaseIntent(context: Context,
                         request: StreamingFlightSearchRequest,
                         trackingSearchId: UUID?): Intent {
        return Intent(context, StreamingFlightSearchResultsActivity::class.java)
                .putExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST", request)
                .putExtra("StreamingFlightSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", trackingSearchId)
    }
}
