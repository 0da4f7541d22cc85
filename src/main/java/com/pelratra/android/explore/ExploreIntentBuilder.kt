package com.pelratra.android.explore

import android.content.Context
import android.content.Intent
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.navigation.MainActivityIntentBuilder

/**
 * Builds a main activity intent that navigates directly to the explore screen with the provided [exploreRequest].
 *
 * @param mainActivityIntentBuilder [MainActivityIntentBuilder] to use for composing the intent.
 */
class ExploreIntentBuilder(
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
) {

    /**
     * Builds an [Intent] to start the main activity and navigate directly to the explore screen using the given [exploreRequest].
     *
     * @param context Context used to build the intent.
     * @param exploreRequest Explore request to be used at initialization.
     * @return Intent that opens the explore screen.
     */
    fun buildIntent(
        context: Context,
        exploreRequest: ExploreRequest? = null,
    ): Intent {
        // Only exploreRequest is passed, so the other direction arguments keep AppNavDirections'
        // defaults.
        val directions = AppNavDirections.actionToExploreStateLess(exploreRequest)
        // No deep link Uri: the directions alone lead to explore.
        return mainActivityIntentBuilder.buildMainActivityIntent(
            context = context,
            directions = directions,
        )
    }
}
