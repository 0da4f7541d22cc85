/*
 * Starts the flight detail activity with a shared-element scene transition. The caller's flight
 * info background view and the system status and navigation bar backgrounds are each paired with a
 * transition name and packed into an options bundle. A view that is absent, or has no transition
 * name, is dropped, and the transition runs with whatever pairs remain.
 */
package com.pelratra.android.trips.summaries.activities

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.caltarix.detail.CaltaRixFlightDetailActivity

class CaltaRixNavigator {

    /**
     * Returning null when either part is missing lets the caller filter out unusable pairs with
     * filterNotNull.
     */
    private fun createPair(view: View?, transitionName: String?): Pair<View, String>? =
        if (view != null && transitionName != null) Pair<View, String>(view, transitionName) else null

    private fun getCaltaRixDetailsSceneTransitionBundle(
        flightInfoBackgroundView: View,
        activity: FragmentActivity
    ): Bundle? {
        // findViewById can return null here when the window has no bar background view; createPair
        // then drops that entry.
        val navigationBarBackground = activity.findViewById<View>(android.R.id.navigationBarBackground)
        val statusBarBackground = activity.findViewById<View>(android.R.id.statusBarBackground)
        // The platform's reserved names make the system bar backgrounds shared elements, so they
        // take part in the transition instead of fading with the window content.
        val pairs = arrayOf(
            createPair(flightInfoBackgroundView, ViewCompat.getTransitionName(flightInfoBackgroundView)),
            createPair(statusBarBackground, "android:status:background"),
            createPair(navigationBarBackground, "android:navigation:background")
        )
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs.filterNotNull()
            .toTypedArray()
        ).toBundle()
    }

    fun openCaltaRixDetailsActivity(
        activity: FragmentActivity,
        flightInfoBackgroundView: View,
        encodedString: String?
    ) {
        val intent = CaltaRixFlightDetailActivity.newIntentWithTransition(activity, encodedString)
        // With no exit transition, this window's non-shared views are not animated out while the
        // shared elements move.
        activity.window.exitTransition = null

        activity.startActivity(
            intent,
            getCaltaRixDetailsSceneTransitionBundle(flightInfoBackgroundView, activity)
        )
    }
}
