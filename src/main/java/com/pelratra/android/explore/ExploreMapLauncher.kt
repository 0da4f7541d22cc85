package com.pelratra.android.explore

import android.content.Context
import com.pelratra.android.common.data.explore.ExploreRequest

/**
 * Represents an interface for launching the map view in the Explore flow.
 */
interface ExploreMapLauncher {

    /**
     * Launches the explore flow directly showing the map and loading the given [exploreRequest].
     *
     * @param context Context required for launching intents.
     * @param exploreRequest Explore request to load into the flow.
     */
    fun launchExploreMap(context: Context, exploreRequest: ExploreRequest? = null)
}
